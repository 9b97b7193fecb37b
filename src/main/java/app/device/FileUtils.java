/*
 * Two helpers for the device-id code. readFile loads a whole file into a UTF-8 string by copying
 * it through a 1 KB buffer. md5 hashes a string into 32 uppercase hex characters, the fixed length
 * the stored-id checks rely on.
 */
package app.device;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileUtils {
    public static String readFile(File file) {
        FileInputStream fileInputStream;
        byte[] data = null;
        try {
            fileInputStream = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int len;
            // read returns -1 only at end of file, so the loop copies exactly the bytes present,
            // however many 1024-byte chunks that takes.
            while ((len = fileInputStream.read(buf)) != -1) {
                bos.write(buf, 0, len);
            }
            fileInputStream.close();
            bos.close();
            data = bos.toByteArray();
        } catch (IOException e) {
        }
        return new String(data, Charset.forName("UTF-8"));
    }

    public static String md5(String content) {
        // Null or empty input returns "" without hashing.
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] md5Content = md5.digest(content.getBytes());
            StringBuilder md5Result = new StringBuilder();
            for (byte b : md5Content) {
                // Masking with 0xFF keeps negative bytes positive, and a single digit gets a
                // leading zero. Each of the 16 digest bytes therefore adds exactly two characters:
                // 0x0A becomes "0a", later uppercased to "0A".
                String byteValue = Integer.toHexString(b & 0xFF);
                if (byteValue.length() == 1) {
                    byteValue = "0" + byteValue;
                }
                md5Result.append(byteValue);
            }
            return md5Result.toString().toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }
}
