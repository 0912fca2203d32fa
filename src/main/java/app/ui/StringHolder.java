/*
 * Mutable box for one String, created either empty or with a value.
 */
package app.ui;

public class StringHolder {
    public String value;
    public StringHolder() {

    }
    public StringHolder(String value) {
        this.value = value;
    }
}
