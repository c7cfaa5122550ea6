/*
 * Groups a stream's numeric status fields and an autopop flag, each kept in its own named element,
 * plus an optional StreamData reference, and serialises them as one nested element. Getters and
 * setters read and write through the inner elements. copyFrom transfers one instance's values into
 * another. toString joins each inner element's own rendering inside the inherited name tag.
 */
package dalvavan.library.audio;

/**
 *  Audio stream status + detail
 */
public class StreamInfo extends IntElement {
    
    /**
     * Passing streaminfo to the parent constructor sets the outer tag name that toString wraps
     * around the children.
     */
    public StreamInfo() {
        super("streaminfo");
    }
    
    /**
     * Every field starts at 0 or false, so a fresh instance already serialises to a complete
     * element with all eight value children.
     */
    private IntElement streamId = new IntElement("id",0);
    private IntElement length = new IntElement("length",0);
    private IntElement position = new IntElement("pos",0);
    private IntElement bufferedLength = new IntElement("bufferedLength",0);
    private IntElement statusCode = new IntElement("statuscode",0);
    private IntElement reason = new IntElement("reason",0);
    private IntElement streamIndex = new IntElement("streamindex",0);
    private BoolElement autoPop = new BoolElement("autopop",false);
    private StreamData streams;
    
    public void setStreams(StreamData streams){
        this.streams = streams;
    }
    public void setAutoPop(boolean i){
        this.autoPop.setValue(i);
    }
    /**
     * Values move through the setters, so this instance keeps its own inner element objects.
     * streams is the exception: the same StreamData reference is assigned, so both instances then
     * share it. A null source leaves this instance unchanged and returns false.
     */
    public boolean copyFrom(StreamInfo copy){
        if(copy!=null){
            this.setStreamId(copy.getStreamId());
            this.setLength(copy.getLength());
            this.setPosition(copy.getPosition());
            this.setBufferedLength(copy.getBufferedLength());
            this.setStatusCode(copy.getStatusCode());
            this.setReason(copy.getReason());
            this.setStreamIndex(copy.getStreamIndex());
            this.setAutoPop(copy.isAutoPop());
            this.setStreams(copy.getStreams());
            return true;
        }
        return false;
    }
    public void setBufferedLength(int bufferedLength) {
        this.bufferedLength.setValue(bufferedLength);
    }
    public boolean isAutoPop(){
        return this.autoPop.getValue();
    }
    public int getBufferedLength(){
        return this.bufferedLength.getValue();
    }
    public void setStreamId(int i){
        this.streamId.setValue(i);
    }
    public int getStreamId(){
        return this.streamId.getValue();
    }
    public void setLength(int i){
        this.length.setValue(i);
    }
    public int getLength(){
        return this.length.getValue();
    }
    public void setPosition(int i){
        this.position.setValue(i);
    }
    public int getPosition(){
        return this.position.getValue();
    }
    public void setReason(int i){
        this.reason.setValue(i);
    }
    public int getReason(){
        return this.reason.getValue();
    }
    public void setStatusCode(int i){
        this.statusCode.setValue(i);
    }
    public int getStatusCode(){
        return this.statusCode.getValue();
    }
    public void setStreamIndex(int i){
        this.streamIndex.setValue(i);
    }
    public StreamData getStreams() {
        return streams;
    }
    public String toString(){
        StringBuffer buf = new StringBuffer();
        
        buf.append("<"+name+">");
        buf.append(this.streamId.toString());
        buf.append(this.length.toString());
        buf.append(this.position.toString());
        buf.append(this.bufferedLength.toString());
        buf.append(this.statusCode.toString());
        buf.append(this.reason.toString());
        buf.append(this.streamIndex.toString());
        buf.append(this.autoPop.toString());
        buf.append("<streams>");
        // A null reference still emits an empty streams pair, so the output has the same child
        // elements whether or not streams were set.
        if(this.streams!=null){
            buf.append(this.streams.toString());
        }
        buf.append("</streams>");
        
        buf.append("</"+name+">");
        return buf.toString();
    }
    public int getStreamIndex() {
        return this.streamIndex.getValue();
    }
}
