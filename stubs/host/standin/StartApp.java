// The start command's host (see README): starts the stand-in server and the app from SplashActivity
// under Robolectric, follows the screens it opens and prints what each shows. Steps to try come
// from -Dsteps, separated by ';': "type <id> <text>", "click <id>", "hold <id>", "row <list id> <n> [<id in the row>]",
// "back", "menu <title>", "wait <ms>".
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void run() throws Exception {
        // The user has allowed storage access, which Join and Withdraw ask for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Device device = Device.boot();
        System.out.println(device.describe());
        for (String step : System.getProperty("steps", "").split(";")) {
            String[] word = step.trim().split(" ", 3);
            switch (word[0]) {
                case "type": device.type(word[1], word.length > 2 ? word[2] : ""); break;
                case "click": device.click(word[1]); break;
                case "hold": device.longClick(word[1]); break;
                case "row": device.row(word[1], Integer.parseInt(word[2].split(" ")[0]), word[2].contains(" ") ? word[2].split(" ")[1] : null); break;
                case "back":
                    Dialog dialog = ShadowDialog.getLatestDialog();
                    if (dialog != null && dialog.isShowing()) {
                        dialog.onBackPressed();
                    } else {
                        device.screen.onBackPressed();
                    }
                    break;
                case "menu":
                    RoboMenuItem item = new RoboMenuItem();
                    item.setTitle(step.trim().substring(5));
                    device.screen.onOptionsItemSelected(item);
                    break;
                case "wait": device.pause(Long.parseLong(word[1])); break;
                default: continue;
            }
            device.pause(1500);
            System.out.println("> " + step.trim() + "\n" + device.describe());
        }
        device.server.stop();
    }
}
