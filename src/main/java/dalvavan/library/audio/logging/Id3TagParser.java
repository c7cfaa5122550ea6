package dalvavan.library.audio.logging;

/**
 * Parser for ID3 tag.
 */
public class Id3TagParser {
    /**
     * Validate the raw data and calculate the ID3 tag size.
     *
     * @return the size of the ID3 tag including its 10-byte header. If the parsing was failed, returns 0.
     */
    public static int getTagSize(byte[] data) {
        // Fewer than 10 bytes cannot hold the ID3 header.
        if (data.length < 10) {
            return 0;
        }

        // check whether the ID3 header pattern is detected.
        if (data[0] != 0x49 || data[1] != 0x44 || data[2] != 0x33) { // simple check. not validate completely.
            return 0;
        }

        // Throws if AudioLogger.init has not run.
        AudioLogger.instance.d("ID3v2Header", "ID3 header is detected");
        // Example: bytes 6 to 9 of 00 00 02 01 give 256 + 1 + 10 = 267.
        int totalLength =
                ((data[ 6] & 0x7f) << 21) + // The tag size is encoded with four bytes of 7 bits each
                ((data[ 7] & 0x7f) << 14) +
                ((data[ 8] & 0x7f) <<  7) +
                ((data[ 9] & 0x7f) <<  0) +
                10; // header
    
        return totalLength;
    }
}
