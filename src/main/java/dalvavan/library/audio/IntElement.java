/*
 * Holds a named int that setValue can change and renders it as an XML-like element with the value
 * in decimal; for example, name pos and value 42 give <pos>42</pos>.
 */
package dalvavan.library.audio;

public class IntElement {
    protected String name;
    private int value;
    
    public IntElement(String name){
        this.name = name;
        this.value = 0;
    }
    public int getValue() {
        return value;
    }
    public void setValue(int value) {
        this.value = value;
    }
    public String toString(){
        return "<"+name+">"+
                new Integer(this.value).toString()+
                "</"+name+">";
    }
    public IntElement(String name2, int i) {
        name = name2;
        value = i;
    }
}
