// Host platform stand-in.
package kd.bos.entity.plugin.annotation;

public @interface Plugin {
    String name();

    boolean overrideIgnore();
}
