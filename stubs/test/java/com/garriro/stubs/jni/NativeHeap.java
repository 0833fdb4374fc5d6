// Stand-in for the native library dcjni: the native memory behind the project's J* wrapper
// objects. Each handle names one record of named fields; the wrappers' accessors read and write it.
package com.garriro.stubs.jni;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class NativeHeap {
    private static final AtomicLong NEXT = new AtomicLong(0x1000);
    private static final Map<Long, Map<String, Object>> RECORDS = new ConcurrentHashMap<>();

    private NativeHeap() {
    }

    public static long alloc(String type) {
        long h = NEXT.incrementAndGet();
        Map<String, Object> rec = new ConcurrentHashMap<>();
        rec.put("@type", type);
        RECORDS.put(h, rec);
        return h;
    }

    public static void free(long h) {
        RECORDS.remove(h);
    }

    /** Field name as the accessors use it: type name + field, for example "OrderFieldPrice". */
    public static void set(long h, String field, Object value) {
        Map<String, Object> rec = RECORDS.get(h);
        if (rec == null) {
            return;
        }
        if (value == null) {
            rec.remove(field);
        } else {
            rec.put(field, value);
        }
    }

    public static Object getObject(long h, String field) {
        Map<String, Object> rec = RECORDS.get(h);
        return rec == null ? null : rec.get(field);
    }

    private static Number num(long h, String field) {
        Object v = getObject(h, field);
        return v instanceof Number ? (Number) v : (v instanceof Character ? (int) (Character) v : 0);
    }

    public static int getInt(long h, String f) { return num(h, f).intValue(); }
    public static long getLong(long h, String f) { return num(h, f).longValue(); }
    public static double getDouble(long h, String f) { return num(h, f).doubleValue(); }
    public static float getFloat(long h, String f) { return num(h, f).floatValue(); }
    public static short getShort(long h, String f) { return num(h, f).shortValue(); }
    public static byte getByte(long h, String f) { return num(h, f).byteValue(); }

    public static char getChar(long h, String f) {
        Object v = getObject(h, f);
        return v instanceof Character ? (Character) v : (char) num(h, f).intValue();
    }

    public static boolean getBoolean(long h, String f) {
        Object v = getObject(h, f);
        return v instanceof Boolean && (Boolean) v;
    }

    public static String getString(long h, String f) {
        Object v = getObject(h, f);
        return v == null ? "" : v.toString();
    }

    /** A copy of a record's fields, keyed without the type prefix ("Price" for "OrderFieldPrice"). */
    public static Map<String, Object> read(long h) {
        Map<String, Object> rec = RECORDS.get(h);
        Map<String, Object> out = new HashMap<>();
        if (rec == null) {
            return out;
        }
        String type = (String) rec.get("@type");
        for (Map.Entry<String, Object> e : rec.entrySet()) {
            String k = e.getKey();
            if (type != null && k.startsWith(type)) {
                out.put(k.substring(type.length()), e.getValue());
            }
        }
        return out;
    }

    /**
     * A new project wrapper (JOrderField, JResultStatus, ...) over a fresh record of the given type
     * holding the given fields; the wrapper owns the record and frees it.
     */
    public static <T> T wrap(Class<T> cls, String type, Map<String, ?> fields) {
        long h = alloc(type);
        if (fields != null) {
            for (Map.Entry<String, ?> e : fields.entrySet()) {
                set(h, type + e.getKey(), e.getValue());
            }
        }
        try {
            Constructor<T> c = cls.getDeclaredConstructor(long.class, boolean.class);
            c.setAccessible(true);
            return c.newInstance(h, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot wrap " + cls, e);
        }
    }
}
