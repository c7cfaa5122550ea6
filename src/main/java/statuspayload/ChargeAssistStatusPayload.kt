package statuspayload

/** The enrollment status payload, as the view model's enrollment flow names it. */
typealias ChargeAssistStatusPayload = statuspayloadv1.ChargeAssistStatusPayloadV1
