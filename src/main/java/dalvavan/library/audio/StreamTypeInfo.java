/*
 * Renders a stream type description as a nested element holding format, bitrate, bitdepth and
 * codingtype children. No method here sets those children, so the output always shows their
 * initial values: the format's starting string and zeros.
 */
package dalvavan.library.audio;

public class StreamTypeInfo extends IntElement {
    public StreamTypeInfo() {
        super("streamtypeinfo");
    }
    private StringElement format = new StringElement("format");
    private IntElement bitrate = new IntElement("bitrate");
    private IntElement bitDepth = new IntElement("bitdepth");
    private IntElement codingType = new IntElement("codingtype");
    public String toString(){
        StringBuffer buf = new StringBuffer();
        buf.append("<"+name+">");
        buf.append(this.format.toString());
        buf.append(this.bitrate.toString());
        buf.append(this.bitDepth.toString());
        buf.append(this.codingType.toString());
        buf.append("</"+name+">");
        return buf.toString();
    }
}
