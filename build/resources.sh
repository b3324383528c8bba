#!/bin/sh
# Run by Maven in generate-sources: Debian's aapt builds com.galvaria.tank01.R and the resource
# package, anim-type-first.py numbers anim as type 1 (as Resources2 says), support-compat's classes
# join the app's, and Robolectric is told where the resources and the manifest are.
set -e
cd "$(dirname "$0")/.."
mkdir -p target/generated-sources/r target/res target/classes target/test-classes/com/android/tools
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/res/resources.ap_
python3 build/anim-type-first.py target/res/resources.ap_
mkdir -p target/aar/support-compat target/aar/monitor
(cd target/aar/support-compat && jar xf ../support-compat.aar classes.jar)
(cd target/aar/monitor && jar xf ../monitor.aar classes.jar)
(cd target/classes && jar xf ../aar/support-compat/classes.jar)
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' \
  "$PWD/target/res/resources.ap_" "$PWD/src/main/AndroidManifest.xml" \
  > target/test-classes/com/android/tools/test_config.properties
