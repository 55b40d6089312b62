// Stand-in for Google Play services' Task (com.google.android.gms.tasks), which needs Play services on a device:
// an already finished result, handed to each listener at once.
package com.google.android.gms.tasks

fun interface OnCompleteListener<T> { fun onComplete(task: Task<T>) }
fun interface OnSuccessListener<T> { fun onSuccess(result: T) }
fun interface OnFailureListener { fun onFailure(e: Exception) }

class Task<T>(private val value: T?, val exception: Exception? = null) {
    val isSuccessful: Boolean get() = exception == null
    val isComplete: Boolean get() = true

    @Suppress("UNCHECKED_CAST")
    val result: T get() = if (exception != null) throw RuntimeException(exception) else value as T

    /**
     * The listener runs at once on the calling thread, whereas Play services delivers listeners on
     * the main thread.
     */
    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> = apply { listener.onComplete(this) }

    @Suppress("UNCHECKED_CAST")
    fun addOnSuccessListener(listener: OnSuccessListener<T>): Task<T> = apply { if (isSuccessful) listener.onSuccess(value as T) }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> = apply { exception?.let { listener.onFailure(it) } }
}
