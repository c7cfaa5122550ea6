/*
 * Shared string keys and slash-prefixed paths for outbound and inbound bus data, plus a timeout
 * number.
 */
package elbenex.commonlib.wear

object WearConstants {
    val BUS_OUTBOUND_DATA_KEY = "bus_outbound_data_key"
    val BUS_OUTBOUND_PATH = "/bus_outbound_path"

    val BUS_INBOUND_DATA_KEY = "bus_inbound_data_key"
    val BUS_INBOUND_PATH = "/bus_inbound_path"

    val TIMEOUT = 60
}
