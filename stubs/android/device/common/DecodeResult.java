/*
 * Stand-in for the handheld's scanner SDK (a device, not served): the decoded text of one scan.
 */
package device.common;

public class DecodeResult {
    private String text = "";

    public DecodeResult recycle() {
        text = "";
        return this;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
