/*
 * Holds a named string and renders it as an element whose body is the value passed through
 * SupportChecker.escape, while the tag name is inserted as is.
 */
package dalvavan.library.audio;

import dalvavan.library.audio.logging.SupportChecker;

public class StringElement {
	private String name;
	private String value;
	
	public StringElement(String name) {
		this.name = name;
		this.value = "";
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public String toString(){
        return "<"+name+">"+SupportChecker.escape(this.value)+"</"+name+">";
    }
}
