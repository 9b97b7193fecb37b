/*
 * Runs shell commands from the app: execRootCommand pipes a command through a su process and waits
 * for it, while chmodFile launches chmod directly without waiting.
 */
package app.util;

import android.util.Log;

import java.io.DataOutputStream;
import java.io.IOException;

public class ShellUtils {

    public static int execRootCommand(String cmd) {
        // Stays -1 when su cannot be started or writing to it fails; otherwise it becomes the exit
        // status of the su shell.
        int i = -1;
        Process process = null;
        DataOutputStream os = null;
        try {
            process = Runtime.getRuntime().exec("su");
            os = new DataOutputStream(process.getOutputStream());
            os.writeBytes(cmd + "\n");
            // exit ends the su shell after the command so that waitFor can return.
            os.writeBytes("exit\n");
            os.flush();
            i = process.waitFor();
            Log.d("SystemManager", "i:" + i);
        } catch (Exception e) {
            Log.d("SystemManager", e.getMessage());
        } finally {
            try {
                if (null != os) {
                    os.close();
                    // The process is destroyed only when the stream was opened, which means exec
                    // had succeeded.
                    process.destroy();
                }
            } catch (Exception e) {
            }
        }

        return i;
    }

    /**
     * 将路径权限修改为777
     */
    public static void chmodFile(String path) {
        String command = "chmod 777 " + path;
        Runtime runtime = Runtime.getRuntime();
        try {
            // exec returns at once; the chmod's exit status and output are never read.
            runtime.exec(command);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
