package tripsstate

/** Whether the trips screen has its trips: loading, loaded (the list), or none to show. */
sealed class EditScheduleEvent {
    object Loading : EditScheduleEvent()
    object Loaded : EditScheduleEvent()
    object NotAvailable : EditScheduleEvent()
}
