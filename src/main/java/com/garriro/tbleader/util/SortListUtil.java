/*
 * Sorts lists in place with Collections.sort, either by the value that a named public no-argument
 * method returns for each element, called through reflection, or for plain strings by natural
 * order. Both take a flag that flips the direction.
 */
package com.garriro.tbleader.util;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * <pre>
 *     desc   : 排序 工具类
 * </pre>
 */
public class SortListUtil {
    /**
     *
     * @param list 需要排序的list
     * @param type 排序参照的无参方法名
     * @param reverseFlag true降序 false升序
     * @param <E>
     */
    public static <E> void sortByMethod(List<E> list, final String type, final boolean reverseFlag){
        // The rule is picked from v1's runtime type: String, Integer and Double use their own
        // compareTo, anything else compares toString() text. In ascending order nulls come first.
        // Any exception, such as a ClassCastException when v2 has another type, is printed and the
        // pair counts as equal.
        Collections.sort(list, new Comparator<Object>() {
            @Override
            public int compare(Object o1, Object o2) {
                int result = 0;
                try {
                    Object v1 = valueOf(o1, type);
                    Object v2 = valueOf(o2, type);
                    if (v1 == null || v2 == null) {
                        result = v1 == v2 ? 0 : (v1 == null ? -1 : 1);
                    } else if (v1 instanceof String) {
                        result = v1.toString().compareTo(v2.toString());
                    } else if (v1 instanceof Integer) {
                        result = ((Integer)v1).compareTo((Integer)v2);
                    } else if (v1 instanceof Double) {
                        result = ((Double)v1).compareTo((Double)v2);
                    } else {
                        result = v1.toString().compareTo(v2.toString());
                    }
                    // Negating makes the order descending: 3 against 5 gives -1, flipped to 1, so
                    // 5 sorts first and nulls move to the end.
                    if (reverseFlag) result = -result;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
        });
    };

    private static Object valueOf(Object o, String type) {
        try {
            // getMethod sees only public methods; a missing method or a null element yields null,
            // so all such elements compare equal and the stable sort leaves them in their order.
            Method m = o.getClass().getMethod(type);
            return m.invoke(o);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     *
     * @param list  需要排序的list
     * @param reverseFlag true降序 false升序
     */
    public static void sortString(List<String> list, final boolean reverseFlag) {
        Collections.sort(list, new Comparator<String>() {

            @Override
            public int compare(String o1, String o2) {
                // A null element throws NullPointerException out of the sort, since nothing
                // catches it here.
                int result = o1.compareTo(o2);
                if (reverseFlag) result = -result;
                return result;
            }
        });
    }
}
