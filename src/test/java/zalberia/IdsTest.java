/*
 * Checks under Robolectric that the Ids and Drawables constant tables hold the same values as the
 * generated R.id and R.drawable fields. It then inflates the splash layout and loads a drawable to
 * show the ids work.
 */
package zalberia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;

import com.rs.khelosobai.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IdsTest {
    @Test
    public void idTablesKeepTheirValuesAndReachTheViews() throws Exception {
        for (Field field : Ids.class.getFields()) {
            // getInt(null) reads each static field. The field name is the assertion message, so a
            // mismatch names its id.
            assertEquals(field.getName(), field.getInt(null), R.id.class.getField(field.getName()).getInt(null));
        }
        for (Field field : Drawables.class.getFields()) {
            try {
                assertEquals(field.getName(), field.getInt(null), R.drawable.class.getField(field.getName()).getInt(null));
            } catch (NoSuchFieldException noFile) {
                // Only drawables that have a file are in R.
            }
        }
        assertEquals(Drawables.br_match, R.drawable.br_match);
        View splash = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.splash, null);
        assertNotNull(splash.findViewById(Ids.progress));
        assertNotNull(RuntimeEnvironment.getApplication().getDrawable(Drawables.br_match));
    }
}
