package com.melneren.oneapp.util.dataBinding

/** A list adapter that the adapterData binding fills: the items, then the initially selected ones. */
interface BindableRecyclerViewAdapter<T> {
    fun setItems(items: List<T>?)
    fun addItems(items: Collection<T>?)
}
