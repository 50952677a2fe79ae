package tai.mengzhu.circle.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ColorUtils {

    /** The colour bar's palette; ColorAdapter shows the last entry as its "more" button. */
    public static List<Integer> getColor2() {
        // A new mutable list on each call, so inserting picked colours never touches the next
        // caller's palette.
        return new ArrayList<>(Arrays.asList(0xFF000000, 0xFFFFFFFF, 0xFFF44336, 0xFFFF9800, 0xFFFFEB3B,
                0xFF4CAF50, 0xFF2196F3, 0xFF9C27B0, 0xFF9E9E9E));
    }

    /** The graffiti palette: no white, the colour of the check mark. */
    public static List<Integer> getGraffitiColors() {
        return new ArrayList<>(Arrays.asList(0xFF000000, 0xFFF44336, 0xFFFF9800, 0xFFFFEB3B, 0xFF4CAF50,
                0xFF2196F3, 0xFF3F51B5, 0xFF9C27B0));
    }
}
