/*
 * Stand-in for the X5 core's extension loader: it makes an instance of a class of the X5 core by name. The X5 core
 * isn't installed here, so, as on a phone without it, an unknown class gives null.
 */
package com.tencent.smtt.export.external;

public class ExtensionLoader {

    public Object newInstance(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
