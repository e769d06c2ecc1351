// Host platform stand-in.
package kd.bos.form.field;

public class FieldEdit {
}
