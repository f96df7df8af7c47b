/*
 * Supplies the course names for the course spinners, building a new list on every call so that a
 * caller can change its copy freely.
 */
package com.talsavel.youzy.jg01.Constant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Lists {

    /**
     * Course names in spinner order: index 0 is course 1 (文科), index 1 is course 0 (理科).
     */
    public static List<String> getCourseName() {
        return new ArrayList<>(Arrays.asList("文科", "理科"));
    }
}
