/*
 * Lazily builds one instance per holder using double-checked locking on a volatile field, then
 * drops the creator.
 */
package com.melneren.oneapp.component

open class SingletonHolder<out T: Any, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile private var instance: T? = null

    fun getInstance(arg: A): T {
        if (instance == null) {
            synchronized(this) {
                if (instance == null) {
                    // Later calls return this same object and ignore their argument.
                    instance = creator!!(arg)
                    creator = null
                }
            }
        }
        return instance!!
    }
}
