/*
 * Turns a string into its MD5 digest as a 32-character lowercase hex string, writing two
 * characters per digest byte; any failure yields an empty string.
 */
package com.galvaria.tank01;

import java.security.MessageDigest;

public class Helper
{
    public static String MD5(String input)
    {
    	char[] hexDigits = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f' };
    	
        String hex = "";
        try{
       	 	MessageDigest md5 = MessageDigest.getInstance("MD5");
       	 	md5.update(input.getBytes());
       	 	byte[] byteArray = md5.digest();
       	 	int byteLength = byteArray.length;
           char[] result = new char[byteLength * 2];

           int charIndex = 0;
           for (int i = 0; i < byteLength; i++) {
               byte val = byteArray[i];
               // The high nibble comes first and is masked after the shift, so a negative byte
               // such as 0xA3 gives index 10 then 3, producing "a3".
               result[charIndex++] = hexDigits[val >>> 4 & 0xf];
               result[charIndex++] = hexDigits[val & 0xf];
           }
           hex = new String(result);
        }
        catch(Exception e)
        {
       	 	e.printStackTrace();
        }
        
		// A null input throws inside the try, and that exception is caught too, so the method
		// returns "" instead of throwing.
		return hex;
    }
}
