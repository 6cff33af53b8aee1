package com.cylatec.app.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * List helpers for the image choosers: splitting the ";"-joined path strings and empty checks.
 */
public class ListUtil {

    /**
     * Splits str on the literal separator, dropping empty pieces. "a.jpg;b.jpg" gives two entries
     * and "" gives an empty list; a null string gives null.
     */
    public static List<String> StringToList(String str, String separator) {
        if (str == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        if (str.isEmpty()) {
            return list;
        }
        String[] parts = (separator == null || separator.isEmpty())
                ? new String[]{str}
                : str.split(Pattern.quote(separator));
        for (String part : parts) {
            if (!part.isEmpty()) {
                list.add(part);
            }
        }
        return list;
    }

    /**
     * True for a null or empty list.
     */
    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
