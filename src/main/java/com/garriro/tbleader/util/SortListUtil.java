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
        Collections.sort(list, new Comparator<Object>() {
            @Override
            public int compare(Object o1, Object o2) {
                int result = 0;
                try {
                    Method m1 = o1.getClass().getMethod(type);
                    Method m2 = o2.getClass().getMethod(type);
                    Object v1 = m1.invoke(o1);
                    Object v2 = m2.invoke(o2);
                    if (v1 instanceof String) {
                        result = v1.toString().compareTo(v2.toString());
                    } else if (v1 instanceof Integer) {
                        result = ((Integer)v1).compareTo((Integer)v2);
                    } else if (v1 instanceof Double) {
                        result = ((Double)v1).compareTo((Double)v2);
                    } else {
                        result = v1.toString().compareTo(v2.toString());
                    }
                    if (reverseFlag) result = -result;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
        });
    };

    /**
     *
     * @param list  需要排序的list
     * @param reverseFlag true降序 false升序
     */
    public static void sortString(List<String> list, final boolean reverseFlag) {
        Collections.sort(list, new Comparator<String>() {

            @Override
            public int compare(String o1, String o2) {
                int result = o1.compareTo(o2);
                if (reverseFlag) result = -result;
                return result;
            }
        });
    }
}
