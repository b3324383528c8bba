/*
 * Runs an SDK's account screens inside one activity by swapping layouts with setContentView: entry
 * page, saved-account chooser, username login and registration, phone registration, binding, guest
 * upgrade, and forgotten password or username. Layout buttons call the public action methods,
 * which check the privacy toggle, validate input and hand requests to the ServerApi singleton; the
 * public on... methods take outcomes and move to the next screen. Shared state sits in UserManager
 * (last, active and pending user, phone number, bound phone or e-mail) and in this activity's
 * fields: back target, privacy flag and a one-second ticker that counts down a resend button. View
 * tags carry choices between screens: UserType tags on platform icons, 0/1 tags choosing register
 * or bind and upgrade or switch, and tag 1 on phone fields marking the legacy bind flow. Platform
 * logins go through PluginManager, which also gets this activity's onActivityResult.
 */
package org.garrivo.sdk.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.garrivo.sdk.MobySdk;
import org.garrivo.sdk.Resources2;
import org.garrivo.sdk.SdkUtils;
import org.garrivo.sdk.ServerApi;
import org.garrivo.sdk.UserAccount;
import org.garrivo.sdk.UserManager;
import org.garrivo.sdk.UserType;
import org.garrivo.sdk.plugin.PluginCallback;
import org.garrivo.sdk.plugin.PluginManager;

/**
 * Only one screen is shown at a time; every show method replaces the whole content view, so views
 * found by id belong to the current layout only and may be null after a switch.
 */
public class LoginActivity extends Activity {
	/**
	 * Button currently counting down to a resend; null when no countdown is running, in which case
	 * each tick only resets elapsedSeconds.
	 */
	Button countdownButton = null;
	/**
	 * Seconds since setCountdownButton started the countdown, advanced by countdownTask once per
	 * tick.
	 */
	int elapsedSeconds = 0;
	int countdownSeconds = 60;
	Handler handler = new Handler();
	/**
	 * Layout id that actionBack1 should return to, or 0 for none; it is cleared once used.
	 */
	int backTarget = 0;
	/**
	 * Starts as true, so the privacy box begins ticked; actionPrivate toggles it and every entry
	 * action refuses to proceed while it is false.
	 */
	boolean privacyAgreed= true;
	boolean autoCreateGuest = false;
	
	/**
	 * Ticker posted once in onCreate that reschedules itself before doing any work, so it keeps
	 * running every second until onDestroy removes it, even when nothing is counting. With 60
	 * seconds, ticks 1 to 59 show 59 down to 1 through the format string, and tick 60 shows the
	 * resend text and enables the button again.
	 */
	Runnable countdownTask = new Runnable() {
		@Override
		public void run() {
			// Rescheduling first means an exception in the update below would not stop future
			// ticks from being queued.
			handler.postDelayed(this, 1000L);
			if (countdownButton == null) {
				elapsedSeconds = 0;
				return;
			}
			
			elapsedSeconds++;
			
			int remainingSeconds = countdownSeconds - elapsedSeconds;
			if (remainingSeconds > 0) {
				String formatString = getString(Resources2.Strings.time_count_format);
				String timeString = String.format(formatString, remainingSeconds);
				countdownButton.setText(timeString);
			} else {
				countdownButton.setText(Resources2.Strings.resend);
				if (!countdownButton.isEnabled()) {
					countdownButton.setEnabled(true);
				}
			}
		}
	};

	String scanPath       = null;
	String scanMimeType   = null;
	/**
	 * Scanner connection reused by shareScreenshot; scanPath and scanMimeType must be set before
	 * connect(), because the connected callback reads them, and the connection is closed again
	 * once the scan completes.
	 */
	final MediaScannerConnection mediaScanner = new MediaScannerConnection(this, new MediaScannerConnection.MediaScannerConnectionClient() {
		@Override
		public void onMediaScannerConnected() {
			mediaScanner.scanFile(scanPath, scanMimeType);
		}

		@Override
		public void onScanCompleted(String path, Uri uri) {
			mediaScanner.disconnect();
		}
	});

	@Override
	public void setContentView(int layoutResID) {
		resetCountdown();
		super.setContentView(layoutResID);
	}

	/**
	 * Resolves a content URI to a file path through its MediaStore DATA column. Returns null for a
	 * null URI, a null cursor, or any result other than exactly one row; a cursor lacking that
	 * column makes getColumnIndexOrThrow throw. The cursor is closed on every path once opened.
	 */
	public static String getPathFromUri(Context context, Uri uri) {
		String path = null;
		if (uri != null) {
			Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
			if (cursor != null) {
				try {
					if (cursor.getCount() == 1 && cursor.moveToFirst()) {
						path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
					}
				} finally {
					cursor.close();
				}
			}
		}
		return path;
	}

	/**
	 * Returns "text/plain" when the path is null or the retriever throws while reading it;
	 * otherwise returns extractMetadata's value as is, which can be null when the file has no MIME
	 * type entry. The retriever is released in every case and a failure to release is ignored.
	 */
	public static String getMimeType(String path) {
		String mimeType = "text/plain";
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		try {
			if (path != null) {
				retriever.setDataSource(path);
				mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
			}
		} catch (IllegalStateException e) {
		} catch (IllegalArgumentException e) {
		} catch (RuntimeException e) {
		} finally {
			try {
				retriever.release();
			} catch (IOException e) {}
		}
		return mimeType;
	}

	/**
	 * Starts a countdown on the given button: disables it now and restarts the count, so the next
	 * tick shows 59. A null button leaves nothing counting.
	 */
	private void setCountdownButton(Button button) {
		countdownButton = button;
		if (countdownButton != null) {
			countdownButton.setEnabled(false);
		}
		elapsedSeconds = 0;
	}

	/**
	 * Runs on the UI thread because callers are click handlers and the progress dialog must be
	 * shown there. The loading text comes from the SDK's main activity, not from this one.
	 */
	private void loginWithPlatform(final UserType userType) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				String loadingTip = MobySdk.getMainActivity().getString(Resources2.Strings.lblLoading);
				MobySdk.showProgress("", loadingTip);
				PluginCallback callback = new PluginCallback() {
					@Override
					public void onResult(final int code, final String msg) {
						MobySdk.hideProgress();
						System.out.println("debug2: login failure");
						SdkUtils.showTips(msg);			
						MobySdk.logEvent("mgsdk_user_login_err", msg);
					}
					
					@Override
					public void onResultDetailed(final int code, final String id, final String verify) {
						MobySdk.hideProgress();

						System.out.println("debug2: id=" + id + " verify=" + verify);
						
						// For WeChat, the id goes to requestWechatToken. Every other platform
						// sends it to thirdLogin with the type's name.
						if (userType == UserType.UT_WECHAT) {
							ServerApi.getInstance().requestWechatToken(id);
						} else {
							ServerApi.getInstance().thirdLogin(id, ServerApi.getInstance().getUserTypeName(userType));
						}
						
						MobySdk.logEvent("mgsdk_user_login", id);
					}
				};
				// The plugin is told the platform by the enum's ordinal, so reordering UserType
				// constants changes the value sent; this activity is passed so the plugin can
				// start its own screens, whose results return through onActivityResult.
				PluginManager.login(userType.ordinal(), callback, LoginActivity.this);
			}
		});
	}
	
	/**
	 * Phone registration is offered only when the SDK language is "zh"; any other language gets
	 * the err_1002 tip and the current screen stays. With legacy true the phone field is tagged 1,
	 * which showPhoneRegisterCode carries forward to decide on binding rather than creating.
	 */
	private void showPhoneRegister(boolean legacy) {
		System.out.println("PagePhoneRegister1");
		if (!MobySdk.getLanguage().equalsIgnoreCase("zh")) {
			SdkUtils.showTips(getString(Resources2.Strings.err_1002));
		} else {
			setContentView(Resources2.Layouts.layout_login_register_phone_1);
			if (legacy) {
				EditText editPhoneNumber = (EditText)findViewById(Resources2.Ids.editPhoneNumber);
				editPhoneNumber.setTag(1);
			}
		}
	}
	
	/**
	 * Re-enables the counting button before forgetting it, so a screen left mid-countdown does not
	 * keep a dead button; also used on a failed phone registration so the user can request again.
	 */
	private void resetCountdown() {
		if (countdownButton != null) {
			countdownButton.setEnabled(true);
		}
		countdownButton = null;
		elapsedSeconds = 0;
	}
	
	/**
	 * Entry page for users with no saved account. Language picks the divider art and the platform
	 * icons; in legacy zh mode the guest button is disabled and the notice text replaced.
	 */
	private void showMainLayout() 
	{
		
		setContentView(Resources2.Layouts.layout_login_main);
		
		ImageView lineImage = (ImageView)findViewById(Resources2.Ids.imageView2);
		if (MobySdk.getLanguage().equalsIgnoreCase("zh")) {
			lineImage.setImageResource(Resources2.Drawables.line_cn);
		    
			if (MobySdk.isLegacyZh()) {
				Button buttonGuest = (Button)findViewById(Resources2.Ids.button3);
				buttonGuest.setEnabled(false);
				TextView text = (TextView)findViewById(Resources2.Ids.TextView01);
				text.setText(getString(Resources2.Strings.functionnotopened));
			}
			
		} 
		else {
			lineImage.setImageResource(Resources2.Drawables.line_en);			
		}
			
		// These image views carry UserType tags that the action handlers cast back, so every
		// clickable one needs a tag.
		ImageView qqButton = (ImageView)findViewById(Resources2.Ids.imageView3);
		qqButton.setTag(UserType.UT_QQ);
		
		ImageView weiboOrFacebookButton = (ImageView)findViewById(Resources2.Ids.imageView5);
		
		ImageView wechatOrGoogleButton = (ImageView)findViewById(Resources2.Ids.imageView4);
		
		Button btnReg = (Button)findViewById(Resources2.Ids.btnMobileReg);

		if (MobySdk.getLanguage().equalsIgnoreCase("zh")) {
			// QQ is hidden in both languages, and in zh the Weibo icon is hidden too, so only the
			// WeChat icon remains among the three; outside zh the Facebook and Google icons stay
			// visible.
			qqButton.setVisibility(View.GONE);
			weiboOrFacebookButton.setImageResource(Resources2.Drawables.btn_wb);
			weiboOrFacebookButton.setTag(UserType.UT_SINAWEIBO);
			weiboOrFacebookButton.setVisibility(View.GONE);
			wechatOrGoogleButton.setTag(UserType.UT_WECHAT);
			wechatOrGoogleButton.setImageResource(Resources2.Drawables.btn_wx);
		} 
		else {
			qqButton.setVisibility(View.GONE);
			weiboOrFacebookButton.setImageResource(Resources2.Drawables.btn_facebook);
			weiboOrFacebookButton.setTag(UserType.UT_FACEBOOK);
			wechatOrGoogleButton.setImageResource(Resources2.Drawables.btn_google);
			wechatOrGoogleButton.setTag(UserType.UT_GOOGLEPLUS);
			btnReg.setBackgroundResource(Resources2.Drawables.btn_phone_register_press_en);
		}
		
		TextView privateView = (TextView)findViewById(Resources2.Ids.txtPrivate);
		privateView.setText(buildPrivacyText());
		// LinkMovementMethod is what lets the ClickableSpan built by buildPrivacyText react to
		// taps.
		privateView.setMovementMethod(LinkMovementMethod.getInstance());
	}
	
	/**
	 * Marks the first occurrence of the privacyKey string inside privacyDesc as an underlined,
	 * red, tappable link. privacyKey must occur in privacyDesc: otherwise indexOf yields -1 and
	 * setSpan rejects the negative range.
	 */
	private SpannableString buildPrivacyText() {
		String desc = getString(Resources2.Strings.privateDesc);
		String key = getString(Resources2.Strings.privateKey);
		
		SpannableString privacyText = new SpannableString(desc);
		
		final int keyStartIndex = desc.indexOf(key);
		
		privacyText.setSpan(new UnderlineSpan(), keyStartIndex, keyStartIndex + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		ClickableSpan clickableSpan = new ClickableSpan() {	
			@Override
			public void onClick(View widget) {
				Intent intent = new Intent();
				intent.setAction("android.intent.action.VIEW");
				String url = null;
				if (MobySdk.getLanguage().equalsIgnoreCase("zh")) {
					url = "http://www.gamevendor.example/privacypolicy.html";
				} else {
					url = "http://support.gamevendor.example/privacypolicy.html";
				}
				Uri uri = Uri.parse(url);
				intent.setData(uri);
				startActivity(intent);
			}
		};
		privacyText.setSpan(clickableSpan, keyStartIndex, keyStartIndex + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
		privacyText.setSpan(colorSpan, keyStartIndex, keyStartIndex + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		return privacyText;
	}
	private void prepareQuickStart() {
	}
	
	private void showLevelToUser() {
		setContentView(Resources2.Layouts.layout_login_level_to_user);
	}

	private void showRegister() {
		setContentView(Resources2.Layouts.layout_login_register);
	}
	
	/**
	 * Reads the legacy tag from the phone-number field of the screen being left, before
	 * setContentView replaces it, and copies it onto the code field of the new screen so
	 * actionNetPhoneRegister can see it.
	 */
	private void showPhoneRegisterCode() {
		if (!MobySdk.getLanguage().equalsIgnoreCase("zh")) {
			SdkUtils.showTips(getString(Resources2.Strings.err_1002));
		} else {
			EditText editPhoneNumber = (EditText)findViewById(Resources2.Ids.editPhoneNumber);
			// Tag 1 is compared with equals because it is stored boxed as an Integer; any other
			// value or no tag means a normal registration.
			boolean legacy = (editPhoneNumber.getTag() != null && editPhoneNumber.getTag().equals(1));
			
			setContentView(Resources2.Layouts.layout_login_register_phone_2);
			if (legacy) {
				EditText editPhoneCode = (EditText)findViewById(Resources2.Ids.editPhoneCode);
				editPhoneCode.setTag(1);
			}
		}
	}
	
	private void showUserLogin() {
		setContentView(Resources2.Layouts.layout_login_user);
	}
	
	/**
	 * Chooser for saved accounts. Outside zh only the Facebook icon of the three remains; in zh
	 * only the WeChat icon remains.
	 */
	private void showUserChoose() {
		setContentView(Resources2.Layouts.layout_login_user_choose);
		
		ImageView lineImage = (ImageView)findViewById(Resources2.Ids.imgUsrChooseMore);
		
		if (!MobySdk.getLanguage().equalsIgnoreCase("zh")) {
			lineImage.setImageResource(Resources2.Drawables.line_en);
		} else {
			lineImage.setImageResource(Resources2.Drawables.line_cn);

		}
		
		ImageView qqButton = (ImageView)findViewById(Resources2.Ids.imageView3);
		qqButton.setTag(UserType.UT_QQ);
		
		ImageView weiboOrFacebookButton = (ImageView)findViewById(Resources2.Ids.imageView5);
		
		ImageView wechatOrGoogleButton = (ImageView)findViewById(Resources2.Ids.imageView4);
		
		if (!MobySdk.getLanguage().equalsIgnoreCase("zh")) {
			qqButton.setVisibility(View.GONE);
			weiboOrFacebookButton.setImageResource(Resources2.Drawables.btn_facebook);
			weiboOrFacebookButton.setTag(UserType.UT_FACEBOOK);
			wechatOrGoogleButton.setVisibility(View.GONE);

		} else {
			qqButton.setVisibility(View.GONE);
			weiboOrFacebookButton.setImageResource(Resources2.Drawables.btn_wb);
			weiboOrFacebookButton.setTag(UserType.UT_SINAWEIBO);
			weiboOrFacebookButton.setVisibility(View.GONE);
			wechatOrGoogleButton.setTag(UserType.UT_WECHAT);
			wechatOrGoogleButton.setImageResource(Resources2.Drawables.btn_wx);

		}
		

		final Button levelToUserButton = (Button)findViewById(Resources2.Ids.btn_level_to_user);
		final Button regUserButton = (Button)findViewById(Resources2.Ids.btn_reg_user);
		
		final List<String> names = new ArrayList<String>();
		// names and users are filled in the same order, newest account first, so one index selects
		// matching entries in both.
		final List<UserAccount>users = UserManager.getInstance().getUsersNewestFirst();
		
		for (UserAccount user : users) {
			names.add(user.getUsername());
		}
		
		Spinner userSpinner = (Spinner)findViewById(Resources2.Ids.user_spinner);
		
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, names) {
			@Override
			public View getDropDownView(int position, View convertView, ViewGroup parent)
			{
				// Inflates a fresh row for every drop-down item instead of reusing convertView.
				View v = getLayoutInflater().inflate(Resources2.Layouts.layout_user_item, parent, false);
			   
				TextView label = (TextView)v.findViewById(Resources2.Ids.label);
				label.setText(getItem(position));
				
			   return v;
			}
		};
		
		userSpinner.setAdapter(adapter);
		
		userSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
				// ArrayAdapter's item id equals its position, so the cast id indexes both lists.
				String username = names.get((int)id);
				System.out.println("onItemSelected " + username);
				
				UserAccount user = users.get((int)id);
				
				// Button tags set here steer later clicks: levelToUser tag 0 leads
				// actionLevelToUser into the guest upgrade, tag 1 into login as another user;
				// regUser tag 0 leads actionRegister into registration, tag 1 into binding.
				if (user.getUserType() == UserType.UT_GARRIVO) {
					if (user.isGuest()) {
						// guest
						regUserButton.setText(getString(Resources2.Strings.new_user_register));
						regUserButton.setTag(0);
						levelToUserButton.setText(getString(Resources2.Strings.levelto_user));
						levelToUserButton.setTag(0);
					} else {
						// garrivo
						levelToUserButton.setTag(1);
						levelToUserButton.setText(getString(Resources2.Strings.switchaccount));
						// A bind status of -1 offers binding an e-mail or phone instead of
						// registering a new user.
						if (user.getBindStatus() == -1) {
							regUserButton.setText(getString(Resources2.Strings.bind_email_or_phone));
							regUserButton.setTag(1);
						} else {
							regUserButton.setText(getString(Resources2.Strings.new_user_register));
							regUserButton.setTag(0);
						}
					}
				} else {
					// wechat etc
					regUserButton.setText(getString(Resources2.Strings.new_user_register));
					regUserButton.setTag(0);
					levelToUserButton.setTag(1);
					levelToUserButton.setText(getString(Resources2.Strings.switchaccount));
				}
				
				// Each selection logs in the chosen account at once, before either button is
				// pressed.
				ServerApi.getInstance().loginWithUser(user);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});
	}
	
	private void showNeedBind() {
		setContentView(Resources2.Layouts.layout_login_need_bind);
	}
	
	private void showBind() {
		setContentView(Resources2.Layouts.layout_login_bind);
		TextView textViewTips = (TextView)findViewById(Resources2.Ids.textViewTips);
		// The tips line stays hidden until a bind code is requested or a phone registration result
		// arrives.
		textViewTips.setVisibility(View.GONE);
	}
	
	private void showForgetPassword() {
		setContentView(Resources2.Layouts.layout_login_forget_password);
		TextView textViewKeFuQQ = (TextView)findViewById(Resources2.Ids.textViewKeFuQQ);
		String contacts = "";
		// Shows each feedback contact as one "key:value" line.
		for (Map.Entry<String, String> item : UserManager.getInstance().getFeedbackContacts().entrySet()) {
			contacts += item.getKey()+":"+item.getValue()+"\n";
		}
		textViewKeFuQQ.setText(contacts);
	}
	
	private void showForgetPassword2() {
		setContentView(Resources2.Layouts.layout_login_forget_password2);
		// The bound phone or e-mail here is the value stored by onForgetPasswordAccountVerified,
		// shown after the bound-contact label.
		String phoneMail = UserManager.getInstance().getBoundPhoneMail();
		TextView textViewBindPhoneMail = (TextView)findViewById(Resources2.Ids.textViewBindPhoneMail);
		textViewBindPhoneMail.setText(getString(Resources2.Strings.user_bind_phonemail)+" "+phoneMail);
		TextView textViewKeFuQQ = (TextView)findViewById(Resources2.Ids.textViewKeFuQQ);
		String contacts = "";
		for (Map.Entry<String, String> item : UserManager.getInstance().getFeedbackContacts().entrySet()) {
			contacts += item.getKey()+":"+item.getValue()+"\n";
		}
		textViewKeFuQQ.setText(contacts);
	}
	
	private void showForgetPassword3() {
		setContentView(Resources2.Layouts.layout_login_forget_password_3);
	}
	
	private void showForgetUsername() {
		setContentView(Resources2.Layouts.layout_login_forget_username);
		TextView textViewKeFuQQ = (TextView)findViewById(Resources2.Ids.textViewKeFuQQ);
		String contacts = "";
		for (Map.Entry<String, String> item : UserManager.getInstance().getFeedbackContacts().entrySet()) {
			contacts += item.getKey()+":"+item.getValue()+"\n";
		}
		textViewKeFuQQ.setText(contacts);
	}

	private void showForgetUsername2() {
		setContentView(Resources2.Layouts.layout_login_forget_username_2);
	}

    public void ActionTestAnimation(View view)
    {
    }

	/**
	 * Status 1 means the code was sent and moves to code entry; any other status shows msg on the
	 * current screen, which must contain textViewGetCodeResult.
	 */
	public void onRegisterCodeResult(int status, String msg) {
		if (status == 1) {
			showPhoneRegisterCode();
		} else {
			TextView textViewGetCodeResult = (TextView)findViewById(Resources2.Ids.textViewGetCodeResult);
			textViewGetCodeResult.setText(msg);
		}
	}

	// 账号校验，获取激活码
	public void onForgetPasswordAccountVerified(int status, String phoneMail) {
		// Any status other than 1 leaves the screen and the stored value unchanged.
		if (status == 1) {
			UserManager.getInstance().setBoundPhoneMail(phoneMail);
			showForgetPassword2();
		}
	}
	
	// 激活码发送成功
	public void onForgetPasswordCodeSent(int status, final String msg) { 
		if (status == 1) {
			// The screen switch comes before setCountdownButton because setContentView resets any
			// countdown; in the other order the new button would never count.
			showForgetPassword3();
			Button btnCode = (Button)findViewById(Resources2.Ids.sendCode);
			if (btnCode != null) {
				setCountdownButton(btnCode);
			}
		}
	}
	
	public void onForgetUsernameResult(int status, String username) {
		// username must be non-null on success; it is copied into the user id field of the final
		// screen.
		if (status == 1) {
			showForgetUsername2();
			EditText editUserId = (EditText)findViewById(Resources2.Ids.editUserId);
			if (editUserId != null) {
				editUserId.setText(username.toCharArray(), 0, username.length());
			}
		}
	}

	public void onPhoneRegisterResult(int status, final String msg) {
		// The current layout must contain textViewTips. On success a fixed description is shown;
		// on failure the countdown is cancelled and its button re-enabled.
		TextView textViewTips = (TextView)findViewById(Resources2.Ids.textViewTips);
		textViewTips.setVisibility(View.VISIBLE);
		if (status == 1) {
			textViewTips.setText(Resources2.Strings.phone_register2_desc);
		} else {
			resetCountdown();
			textViewTips.setText(msg);
		}
	}
	
	/**
	 * Saves the current window as an image in the gallery, then scans the saved file. If
	 * insertImage or the path lookup yields null, no scan is started.
	 */
	public void shareScreenshot() {
		// save to gallery
		View rootView = getWindow().getDecorView().getRootView();
		// The drawing cache is what supplies the bitmap read by getDrawingCache.
		rootView.setDrawingCacheEnabled(true);
		rootView.buildDrawingCache();
		Bitmap screenshot = rootView.getDrawingCache();
		String url = MediaStore.Images.Media.insertImage(getContentResolver(), screenshot, "", "");
		scanPath = url != null ? getPathFromUri(this, Uri.parse(url)) : null;
		
		if (scanPath != null) {
			scanMimeType = getMimeType(scanPath);
			mediaScanner.connect();
		}
	}
	
	public boolean isAutoCreateGuest() {
		return autoCreateGuest;
	}
	
	/**
	 * With no saved user there is nowhere to go back to, so the entry page is shown with its back
	 * arrow hidden. Otherwise a remembered back target is used once and cleared; without one the
	 * chooser is shown.
	 */
	public void actionBack1(View view) {
		UserAccount lastUser = UserManager.getInstance().getLastUser();
		if (lastUser == null) {
			showMainLayout();
			ImageView imgBack = (ImageView)findViewById(Resources2.Ids.ImageViewBack);
			imgBack.setVisibility(View.GONE);
		} else if (backTarget == Resources2.Layouts.layout_login_level_to_user) {
			backTarget = 0;
			showGuestQuickStart();
		} else if (backTarget == Resources2.Layouts.layout_login_need_bind) {
			backTarget = 0;
			showNeedBind();
		} else {
			showUserChoose();
		}
	}
	
	/**
	 * Which screen is showing is inferred from which view ids exist: the chooser reports code 202
	 * with an empty id, the guest screen and the button1 screen report 0 with the active user's
	 * id, and the guest case also saves a screenshot. A layout holding several of these ids would
	 * report more than once. The activity finishes in every case.
	 */
	public void actionBackGame(View view) {
		if (findViewById(Resources2.Ids.imgChooseBack) != null) {
			MobySdk.getLoginListener().onLogin(202, "");
		}
		if (findViewById(Resources2.Ids.btnGuest) != null) {
			// An active user must exist here, since its id is read without a null check.
			UserAccount user = UserManager.getInstance().getActiveUser();
			MobySdk.getLoginListener().onLogin(0, user.getUserId());
			shareScreenshot();
		}
		if (findViewById(Resources2.Ids.button1) != null) {
			UserAccount user = UserManager.getInstance().getActiveUser();
			MobySdk.getLoginListener().onLogin(0, user.getUserId());
		}
		
		finish();
	}

	public void actionBind(View view) {
		// When the current layout has textView2, back from the bind screen returns to the
		// need-bind screen.
		if (findViewById(Resources2.Ids.textView2) != null) {
			backTarget = Resources2.Layouts.layout_login_need_bind;
		}
		showBind();
	}

	public void actionForgetPassword(View view) {
		showForgetPassword();
	}

	public void actionForgetUsername(View view) {
		showForgetUsername();
	}
	
	public void actionLevelToUser(View view) {
			// The button must already carry a tag; showGuestQuickStart and a chooser selection set
			// it. Tag 0 starts a guest upgrade, and when started from the guest screen back
			// returns there; any other tag clears the back target and opens username login.
			if (view.getTag().equals(0)) {
			if (findViewById(Resources2.Ids.btnGuest) != null) {
				backTarget = Resources2.Layouts.layout_login_level_to_user;
			}
			// In legacy zh mode the upgrade goes through phone registration flagged as legacy,
			// which ends in a guest-to-phone bind.
			if (MobySdk.isLegacyZh()) {
				showPhoneRegister(true);
			} else {
				showLevelToUser();
			}
		} else {
			backTarget = 0;
			showUserLogin();
		}
	}
	
	public void actionListUser(View view) {
		Spinner userSpinner = (Spinner)findViewById(Resources2.Ids.user_spinner);
		if (userSpinner != null) {
			userSpinner.performClick(); 
		}
	}

	public void actionLogin(View view) {
		if (privacyAgreed == false) {
			SdkUtils.showTips(getString(Resources2.Strings.err_1014));
		} else {
			showUserLogin();
		}
	}

	public void actionNeedBind(View view) {
		showNeedBind();
	}

	public void actionNetBind(View view) {
		EditText editPhoneMail = (EditText)findViewById(Resources2.Ids.editPhoneMail);
		EditText editCode = (EditText)findViewById(Resources2.Ids.editCode);
		
		String phoneMail = editPhoneMail.getText().toString();
		String code = editCode.getText().toString();
		
		// Both fields must be non-empty: an empty phone or e-mail shows err_1010, an empty code
		// err_1011, and nothing is sent.
		if (phoneMail.equalsIgnoreCase("")) {
			SdkUtils.showTips(getString(Resources2.Strings.err_1010));
		} else if (code.equalsIgnoreCase("")) {
			SdkUtils.showTips(getString(Resources2.Strings.err_1011));
		} else {
			ServerApi.getInstance().bindPhoneMail(phoneMail, code);
		}
	}

	// 验证数据发送到服务器
	public void actionNetForgetPassword(View view) {
		// Uses the bound phone or e-mail stored during verification, not a field on this screen;
		// password and code are sent without local checks.
		String phoneMail = UserManager.getInstance().getBoundPhoneMail();
		EditText editPassword = (EditText)findViewById(Resources2.Ids.editUserPassword);
		String newPassword = editPassword.getText().toString();
		EditText editCode = (EditText)findViewById(Resources2.Ids.editPhoneCode);
		String code = editCode.getText().toString();
		ServerApi.getInstance().forgetPassword(phoneMail, newPassword, code);
	}

	// 检查邮箱或手机号
	public void actionNetForgetPasswordMakesurePhoneMail(View view) {
		EditText editText = (EditText)findViewById(Resources2.Ids.editPhoneMail);
		String phoneMail = editText.getText().toString();
		// The entered phone or email is stored as the bound one before the check. On success
		// onForgetPasswordAccountVerified replaces it with the server's value, which later steps
		// read.
		UserManager.getInstance().setBoundPhoneMail(phoneMail);
		ServerApi.getInstance().checkPhoneMail(phoneMail);
	}
	
	// 邮箱或手机号请求获取激活码		
	public void actionNetGetBindCode(View view) {
		EditText editPhoneMail = (EditText)findViewById(Resources2.Ids.editPhoneMail);
		String phoneMail = editPhoneMail.getText().toString();
		if (phoneMail.equalsIgnoreCase("")) {
			SdkUtils.showTips(getString(Resources2.Strings.err_1010));
		} else {
			// The tips line is disabled and shown while the request runs, and the code button
			// counts down before another request is allowed.
			TextView textViewTips = (TextView)findViewById(Resources2.Ids.textViewTips);
			textViewTips.setEnabled(false);
			textViewTips.setVisibility(View.VISIBLE);
			ServerApi.getInstance().requestBindCode(phoneMail);
			
			Button btnCode = (Button)findViewById(Resources2.Ids.btn_code);
			setCountdownButton(btnCode);
		}
	}
	
	// 请求获取激活码
	public void actionNetGetCodeForgetPassword(View view) {
		// Requests the reset code for the value stored in UserManager by the earlier verification
		// step.
		String phoneMail = UserManager.getInstance().getBoundPhoneMail();
		ServerApi.getInstance().requestForgetPasswordCode(phoneMail);
	}
	
	public void actionNetGetUsername(View view) {
		EditText editText = (EditText)findViewById(Resources2.Ids.editPhoneMail);
		String phoneMail = editText.getText().toString();
		ServerApi.getInstance().requestUsername(phoneMail);
	}

	public void actionNetLevelToUser(View view) {
		UserAccount user= UserManager.getInstance().getLastUser();
		// Requires a saved last user. Only a guest account can be upgraded.
		if (!user.isGuest()) {
			SdkUtils.showTips("not Guest");
		} else {
			EditText editUserId = (EditText)findViewById(Resources2.Ids.editUserId);
			EditText editUserPassword = (EditText)findViewById(Resources2.Ids.editUserPassword);
			EditText editUserPasswordCommit = (EditText)findViewById(Resources2.Ids.editUserPasswordCommit);
			String userId = editUserId.getText().toString();
			String userPassword = editUserPassword.getText().toString();
			String commitPassword = editUserPasswordCommit.getText().toString();
			// Any non-zero result from the confirmation check is reported as err_1001, whatever
			// its code; only 0 sends the bind request.
			int err = SdkUtils.checkConfirmPassword(userPassword, commitPassword);
			if (err != 0) {
				SdkUtils.showTips(getString(Resources2.Strings.err_1001));
			} else {
				// The guest's current id and name identify the account to upgrade; the entered id
				// and password become its new login.
				ServerApi.getInstance().bindUser(user.getUserId(), user.getUsername(), userId, userPassword);
			}
		}
	}
	
	// 手机号注册2，输入密码
	public void actionNetPhoneRegister(View view) {
		EditText editUserPassword = (EditText)findViewById(Resources2.Ids.editUserPassword);
		EditText editPhoneCode = (EditText)findViewById(Resources2.Ids.editPhoneCode);
		// The phone number is the one stored by actionPhoneRegister2 on the previous screen.
		String phoneNumber = UserManager.getInstance().getPhoneNumber();
		String userPassword = editUserPassword.getText().toString();
		String phoneCode = editPhoneCode.getText().toString();
		
		// Binding replaces account creation only in legacy zh mode, when the code field carries
		// tag 1 from a legacy phone flow and the active user is a guest.
		boolean isBindMode = false;
		if (MobySdk.isLegacyZh()) {
			if (editPhoneCode.getTag() != null && editPhoneCode.getTag().equals(1)) {
				UserAccount user = UserManager.getInstance().getActiveUser();
				if (user != null) {
					if (user.isGuest()) {
						isBindMode = true;
					}
				}
			}
		}
		
		if (isBindMode) {
			// bind
			UserAccount user = UserManager.getInstance().getActiveUser();
			ServerApi.getInstance().bindGuestToPhone(user.getUserId(), user.getUsername(), phoneNumber, userPassword, phoneCode);
		} else {
			// create
			ServerApi.getInstance().registerByPhoneCode(phoneNumber, userPassword, phoneCode);
		}
	}

	public void actionNetUserLogin(View view) {
		EditText editUserId = (EditText)findViewById(Resources2.Ids.editUserId);
		EditText editUserPassword = (EditText)findViewById(Resources2.Ids.editUserPassword);
		String userId = editUserId.getText().toString();
		String userPassword = editUserPassword.getText().toString();
		// User ids must be 6 to 20 characters inclusive: "abcde" (5) and a 21-character id both
		// get err_1008, "abcdef" passes on to the password check.
		if (userId.length() > 20 || userId.length() < 6) {
			SdkUtils.showTips(getString(Resources2.Strings.err_1008));
		} else if (userPassword.length() == 0) {
			SdkUtils.showTips(getString(Resources2.Strings.err_1009));
		} else {
			ServerApi.getInstance().loginAccount(userId, userPassword);
		}
	}
	
	// 手机号注册1，输入手机号
	public void actionPhoneRegister1(View view) {
		// Blocked while the privacy box is unticked, like every entry action.
		if (privacyAgreed == false) {
			SdkUtils.showTips(getString(Resources2.Strings.err_1014));
		} else {
			showPhoneRegister(false);
			EditText editPhoneNumber = (EditText)findViewById(Resources2.Ids.editPhoneNumber);
			String phoneNumber = UserManager.getInstance().getPhoneNumber();
			// Pre-fills a number entered earlier in the session; getPhoneNumber must return
			// non-null here.
			if (!phoneNumber.isEmpty()) {
				editPhoneNumber.setText(phoneNumber);
			}
		}
	}
	
	// 手机号注册2，发送验证码到手机
	public void actionPhoneRegister2(View view) {
		EditText editPhoneNumber = (EditText)findViewById(Resources2.Ids.editPhoneNumber);
		String phoneNumber = editPhoneNumber.getText().toString();
		// Stored so actionNetPhoneRegister on the next screen, and a later return to the first
		// phone screen, use this number.
		UserManager.getInstance().setPhoneNumber(phoneNumber);
		ServerApi.getInstance().requestRegisterCode(phoneNumber);
	}
	
	public void actionPrivate(View view) {
		System.out.println("actionPrivate");
		
		// Switches the flag and the checkbox art together: unticked shows the empty box, ticked
		// shows the tick mark.
		if (privacyAgreed) {
			ImageView imgPrivate = (ImageView)findViewById(Resources2.Ids.privateImg);
			privacyAgreed = false;
			imgPrivate.setImageResource(Resources2.Drawables.kuang);
		} else {
			privacyAgreed = true;
			ImageView imgPrivate = (ImageView)findViewById(Resources2.Ids.privateImg);
			imgPrivate.setImageResource(Resources2.Drawables.gou);
		}
	}
	
	public void actionQQLogin(View view) {
		if (privacyAgreed == false) {
			SdkUtils.showTips(getString(Resources2.Strings.err_1014));
		} else {
			// The platform comes from the icon's tag, not from this handler's name; outside zh,
			// for example, the imageView4 icon carries the Google type. A view without a UserType
			// tag yields null here.
			UserType userType = (UserType)view.getTag();
			loginWithPlatform(userType);
		}
	}

	public void actionQuickStart(View view) {
		if (privacyAgreed == false) {
			SdkUtils.showTips(getString(Resources2.Strings.err_1014));
		} else {
			// Quick start asks the server for a guest account; it shows no screen by itself.
			prepareQuickStart();
			ServerApi.getInstance().quickStart();
		}
	}

	public void actionRegister(View view) {
		if (privacyAgreed == false) {
			SdkUtils.showTips(getString(Resources2.Strings.err_1014));
			return;
		}
		boolean handled = false;
		// No tag, or tag 0, opens registration: phone registration in legacy zh mode, username
		// registration otherwise. Any other tag, such as 1 from a chooser account with bind status
		// -1, opens the bind screen instead.
		if (view.getTag() == null) {
			handled = true;
			if (MobySdk.isLegacyZh()) {
				showPhoneRegister(false);
			} else {
				showRegister();
			}
		} else if (view.getTag().equals(0)) {
			handled = true;
			if (MobySdk.isLegacyZh()) {
				showPhoneRegister(false);
			} else {
				showRegister();
			}
		}
		
		if (!handled) {
			actionBind(view);
		}
	}

	public void actionSinaLogin(View view) {
		if (privacyAgreed == false) {
			SdkUtils.showTips(getString(Resources2.Strings.err_1014));
		} else {
			UserType userType = (UserType)view.getTag();
			loginWithPlatform(userType);
		}
	}

	public void actionUserRegister(View view) {
		EditText editUserId = (EditText)findViewById(Resources2.Ids.editUserId);
		EditText editUserPassword = (EditText)findViewById(Resources2.Ids.editUserPassword);
		EditText editUserPasswordCommit = (EditText)findViewById(Resources2.Ids.editUserPasswordCommit);
		String userId = editUserId.getText().toString();
		String userPassword = editUserPassword.getText().toString();
		String commitPassword = editUserPasswordCommit.getText().toString();
		
		// Same id length rule as login, 6 to 20 characters; the two passwords must also match
		// exactly, case included.
		if (userId.length() > 20 || userId.length() < 6) {
			SdkUtils.showTips(getString(Resources2.Strings.err_1008));
		} else if (userPassword.length() == 0) {
			SdkUtils.showTips(getString(Resources2.Strings.err_1009));
		} else if (!userPassword.equals(commitPassword)) {
			SdkUtils.showTips(getString(Resources2.Strings.err_1001));
		} else {
			ServerApi.getInstance().registerUser(userId, userPassword);
		}
	}

	public void actionUserRegisterBack(View view) {
		// Registration's back button always returns to the entry page, with the back arrow hidden
		// there.
		showMainLayout();
		ImageView imgBack = (ImageView)findViewById(Resources2.Ids.ImageViewBack);
		imgBack.setVisibility(View.GONE);
	}

	public void actionWechatLogin(View view) {
		if (privacyAgreed == false) {
			SdkUtils.showTips(getString(Resources2.Strings.err_1014));
		} else {
			UserType userType = (UserType)view.getTag();
			loginWithPlatform(userType);
		}
	}
	
	/**
	 * Shows the new guest's generated name and password; a saved last user must exist. Tag 0 makes
	 * its upgrade button start the guest upgrade in actionLevelToUser.
	 */
	public void showGuestQuickStart() {
		setContentView(Resources2.Layouts.layout_login_quickstart);
		Button button = (Button)findViewById(Resources2.Ids.btn_level_to_user);
		button.setTag(0);
		
		TextView textUsername = (TextView)findViewById(Resources2.Ids.textView_guestusername);
		TextView textPassword = (TextView)findViewById(Resources2.Ids.textView_guestpwd);
		UserAccount user = UserManager.getInstance().getLastUser();
		textUsername.setText(user.getUsername());
		textPassword.setText(user.getPassword());
	}
	
	@Override
	public void onBackPressed() {
		// the back key is ignored
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		
		System.err.println("LoginActivity.onConfigurationChanged()");
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The ticker starts before any layout, so countdowns work on whatever screen comes first.
		handler.post(countdownTask);
		
		MobySdk.setCurrentActivity(this);
		
		Intent intent = getIntent();
		int flag = intent.getIntExtra("flag", 0);
		
		UserAccount user = UserManager.getInstance().getLastUser();
			
		// With no saved user, the autocreateguest extra starts a guest quick start without a
		// layout here; otherwise the entry page is shown with its back arrow hidden.
		if (user == null) {
			autoCreateGuest = intent.getBooleanExtra("autocreateguest", false);
			if (autoCreateGuest == true) {
				// quick start
				prepareQuickStart();
				ServerApi.getInstance().quickStart();
			} else {
				showMainLayout();
				ImageView imgBack = (ImageView)findViewById(Resources2.Ids.ImageViewBack);
				imgBack.setVisibility(View.GONE);
			}
		} else {
			// The flag extra picks the first screen for a known user: 0, the default, fills the
			// login form and logs in at once; 2 opens legacy phone registration; any other value
			// opens the account chooser.
			if (flag == 0) {
				showUserLogin();
				UserAccount pendingUser = UserManager.getInstance().getPendingUser();
				// A pending user replaces the last user for this one login and is cleared, so
				// later launches fall back to the last user.
				if (pendingUser != null) {
					user = pendingUser;
					UserManager.getInstance().setPendingUser(null);
				}
				
				EditText editUserId = (EditText)findViewById(Resources2.Ids.editUserId);
				EditText editUserPassword = (EditText)findViewById(Resources2.Ids.editUserPassword);
				editUserId.setText(user.getUsername());
				editUserPassword.setText(user.getPassword());
				ServerApi.getInstance().loginWithUser(user);
			} else if (flag == 2) {
				showPhoneRegister(true);
			} else {
				showUserChoose();
			}
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		System.out.println("LoginActivity onActivityResult");
		// Forwards every result so a platform login started through PluginManager can finish its
		// callback.
		PluginManager.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		System.out.println("LoginActivity onDestroy");
		// Stops the self-rescheduling ticker; otherwise it would keep firing after the activity is
		// gone.
		handler.removeCallbacks(countdownTask);
		
		// Clears the SDK's current activity only if it still points here, so an activity
		// registered after this one is left in place.
		if (MobySdk.getCurrentActivity() == this) {
			MobySdk.setCurrentActivity(null);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		
		System.err.println("LoginActivity.onPause()");
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Re-applies the SDK's current language each time the activity returns to the foreground.
		MobySdk.setLanguage(MobySdk.getLanguage());
		System.err.println("LoginActivity.onResume()");
	}

	@Override
	protected void onStart() {
		super.onStart();
		
		System.err.println("LoginActivity.onStart()");
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		
		System.err.println("LoginActivity.onStop()");
	}
}
