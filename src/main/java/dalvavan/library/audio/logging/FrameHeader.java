package dalvavan.library.audio.logging;

/**
 * Parser for the ADTS frame header.
 */
public class FrameHeader {
    int protectionBit;
    int frameLength;

    /**
     * Try to create and parse the ADTS header.
     *
     * @param data the raw data
     * @param offset the offset pointing to the beginning of a possible ADTS frame
     * @return a {@link FrameHeader} instance or null if the data does not start with the ADTS header pattern
     */
    public static FrameHeader parse(byte[] data, int offset) {
        FrameHeader header = new FrameHeader();

        // Rejects a negative offset or fewer than 7 bytes left, so every read below up to offset +
        // 6 stays in bounds.
        if (offset < 0 || data.length - offset < 7) { // smaller than the minimal header size
            return null;
        } else if ((data[offset + 0] & 0xff) != 0xff) { // the bytes do not start with 0xff
            return null;
        } else if ((data[offset + 1] & 0xf6) == 0xf0) { // in case that the ADTS header detected

            // ---- Fixed header part
            // 1byte 7 6 5 4 3 2 1 0
            //-----------------------
            //      1 1 1 1 1 1 1 1
            //
            // 2byte 7 6 5 4 3 2 1 0
            //-----------------------
            //      1 1 1 1 x 0 0 p
            //
            // x: not checked
            // p: protection_absent

            byte maybeIsAudioFrame = data[offset + 1];

            // 1 means no CRC and a 7-byte header; 0 means 2 CRC bytes follow.
            header.protectionBit = (data[offset + 1] & 0x01) >> 0;

            byte maybeProfileAndSamplingIndex = data[offset + 2];

            // aac_frame_length: 13 bits spread over the 4th, 5th and 6th bytes
            // (the length of the ADTS frame including headers in bytes)

            byte maybeFrameLength = data[offset + 3];
            // Example: bytes 3 to 5 of 0x01, 0x40, 0x20 give 2048 + 512 + 1 = 2561. The value is
            // 13 bits, so at most 8191.
            header.frameLength = ((data[offset + 5] & 0xe0) >> 5) + // [2-0]
                                 ((data[offset + 4] & 0xff) << 3) + // [10-3]
                                 ((data[offset + 3] & 0x03) << 11); // [12-11], aac_frame_length is 13 bits.

            byte maybeRawDataBlocks = data[offset + 6];

            // 7byte header, when protection bit is 1
            // 9byte header, when protection bit is 0

            if (header.protectionBit == 0 && data.length - offset > 9) {
                // the 2 bytes after the 7-byte header hold the CRC
                byte maybeProtectionHeader1 = data[offset + 7];
                byte maybeProtectionHeader2 = data[offset + 8];
            }

            // frameLength is not checked against the bytes actually left in data or against the
            // header size; callers must check.
            return header;
        } else {
            return null;
        }
    }

    /**
     * Get the frame length represents the length of the ADTS frame including headers in bytes.
     *
     * @return the frame length represents the length of the ADTS frame including headers in bytes.
     */
    public int getFrameLength() {
        return frameLength;
    }

    /**
     * Get the size of the frame header in bytes.
     *
     * (protection_absent == 0) : 7 + 2 (CRC) 9 bytes
     * (protection_absent == 1) : 7           7 bytes
     *
     * @return the size of the frame header in bytes.
     */
    public int getHeaderSize() {
        // Follows protectionBit, so it is only meaningful after a successful parse.
        return (this.protectionBit == 0) ? 9 : 7;
    }

    /**
     * Get the size of the header including the CRC.
     *
     * @return the size of the header including the CRC, 9 bytes.
     */
    public static int getFixedHeaderSize() {
        // The larger of the two header sizes, whatever the protection bit.
        return 9;
    }
}
