/*
 * Deep-copies a Serializable object by writing it to an in-memory byte stream and reading it back,
 * so the copy shares no mutable objects with the source.
 */
package com.garriro.tbleader.common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class CloneUtils {
    // Deep copy through a serialization round trip; returns null on failure.
    public static <T extends Serializable> T clone(T object) {
        T clonedObj = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(object);
            // Closing flushes the object stream's buffered data, which must happen before
            // toByteArray is taken or the bytes may be incomplete.
            objectOutputStream.close();
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
            ObjectInputStream oi = new ObjectInputStream(byteArrayInputStream);
            // Unchecked cast; a non-serializable field anywhere in the graph fails at writeObject
            // above and lands in the catch.
            clonedObj = (T) oi.readObject();
            oi.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return clonedObj;
    }
}
