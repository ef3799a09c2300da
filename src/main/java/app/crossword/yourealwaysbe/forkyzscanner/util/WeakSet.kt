/*
 * Creates a mutable set whose entries drop out once nothing else holds their objects.
 */
package app.crossword.yourealwaysbe.forkyzscanner.util

import java.util.Collections
import java.util.WeakHashMap

/**
 * A set backed by a WeakHashMap, so being a member does not keep an object alive: callers must
 * hold their own reference to anything they put in it.
 */
fun <T> buildWeakSet(): MutableSet<T> {
    // newSetFromMap needs an empty map, and the Boolean values only mark membership. WeakHashMap
    // is unsynchronized, so the set is unsynchronized too.
    return Collections.newSetFromMap(WeakHashMap<T, Boolean>())
}
