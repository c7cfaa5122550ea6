/*
 * Maps integer codes to display strings through three stateless static lookups: a format name, a
 * MIME type and a streaming protocol name. The format and MIME lookups read the same code space,
 * so one type code can be passed to both. Protocol codes are a separate numbering that overlaps
 * them in value. Each lookup returns a fixed fallback string rather than null for codes it does
 * not list.
 */
package dalvavan.library.audio;

public class AudioFormatNames {
    /**
     * Codes 1 to 23 each get a name, and case order in a switch does not matter, so 23 sitting
     * before 21 changes nothing. Any other code, including 0 and negatives, reaches default, so
     * the initial null is always overwritten and never returned.
     */
    public static String getFormatName( int type ) {
        String name = null;
        switch(type ) {
        case 1:
            name = "PCM";
            break;
        case 2:
            name = "WMA";
            break;
        case 3:
            name = "WMA9Professional";
            break;
        case 4:
            name = "WMA9Lossless";
            break;
        case 5:
            name = "GsmAmrCbr";
            break;
        case 6:
            name = "GsmAmrVbr";
            break;
        case 7:
            name = "AIFF";
            break;
        case 8:
            name = "AIFC";
            break;
        case 9:
            name = "WAVE";
            break;
        case 10:
            name = "SoundDesigner2";
            break;
        case 11:
            name = "Next";
            break;
        case 12:
            name = "MP3";
            break;
        case 13:
            name = "MP2";
            break;
        case 14:
            name = "MP1";
            break;
        case 15:
            name = "AC3";
            break;
        case 16:
            name = "AAC";
            break;
        case 17:
            name = "MPEG4";
            break;
        case 18:
            name = "M4A";
            break;
        case 19:
            name = "M4B";
            break;
        case 20:
            name = "CAF";
            break;
        case 23:
            name = "AMR";
            break;
        case 21:
            name = "3GP";
            break;
        case 22:
            name = "3GP2";
            break;
        default:
            name = "unknown";
        }
        return name;
    }
    /**
     * Only some format codes have a MIME type here. For example, code 19 is named M4B by
     * getFormatName but falls through to the final else and yields application/octet-stream. Codes
     * 1 and 9 give different WAV strings, and 17 and 18 share audio/mp4.
     */
    public static String getMimeType( int type ) {
    	String mimeType;
    	if( type == 1 ) {
    		mimeType = "audio/x-wav";
    	}
    	else {
    		if( type == 12 ) {
    			mimeType = "audio/mpeg";
    		}
    		else {
    			if( type == 7 ) {
    				mimeType = "audio/aiff";
    			}
    			else {
    				if( type == 8 ) {
    					mimeType = "audio/aifc";
    				}
    				else {
    					if( type == 9 ) {
    	    				mimeType = "audio/wav";
    	    			}
    					else {
    						if( type == 15 ) {
    							mimeType = "audio/ac3";
    						}
    						else {
			    				if( type == 16 ) {
			    					mimeType = "audio/aac";
			    				}
			    				else {
			    					if( type == 17
			    					|| type == 18 ) {
			    						mimeType = "audio/mp4";
			    					}
			    					else {
				    					if( type == 21 ) {
				    						mimeType = "audio/3gpp";
				    					}
				    					else {
					    					if( type == 22 ) {
					    						mimeType = "audio/3gpp2";
					    					}
					    					else {
					    						mimeType = "application/octet-stream";
					    					}
				    					}
			    					}
			    				}
    						}
    					}
    				}
    			}
    		}
    	}
    	return mimeType;
    }
	public static String getProtocolName(int protocolCode) {
		String name;
		switch( protocolCode ) {
			case 1:
				name = "MMS";
			break;
			case 2:
				name = "MMSH";
			break;
			case 3:
				name = "RTSP";
			break;
			case 4:
				name = "SHOUTCast";
			break;
			case 5:
				name = "Icecast";
			break;
			case 6:
				name = "HTTP";
			break;
			default:
				name = "unknown";
			break;
		}
		return(name);
	}
}
