package zalberia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class ListMapUtil {
    /**
     * Sorts the list in place by the value under key: as whole numbers when isNumber, else as
     * text.
     */
    public static void sortByKey(ArrayList<HashMap<String, Object>> list, final String key, final boolean isNumber, final boolean ascending) {
        Collections.sort(list, (a, b) -> {
            int order = isNumber
                    ? Integer.compare(Integer.valueOf(a.get(key).toString()), Integer.valueOf(b.get(key).toString()))
                    : a.get(key).toString().compareTo(b.get(key).toString());
            return ascending ? order : -order;
        });
    }
}
