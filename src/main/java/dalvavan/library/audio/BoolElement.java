/*
 * Holds a named boolean that can be changed after construction and renders it as an XML-like
 * element whose body is 1 for true and 0 for false.
 */
package dalvavan.library.audio;

public class BoolElement {
    protected String name;
    private boolean value;
    
    public BoolElement(String name,boolean init){
        this.name = name;
        this.value = init;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
    public String toString(){
        String boolStr = ( this.value ) ? "1" : "0";
        return "<"+name+">"+boolStr+"</"+name+">";
    }
}
