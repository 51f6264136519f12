/*
 * Hands out the full slots of a slot table one item per step, and each step ends by passing the
 * item to the scope's b call and returning the suspended marker. invoke binds the scope through
 * create and starts invokeSuspend. The first pass reads the metadata words and data arrays from
 * the source. Each later resume restores the cursor from the fields, steps past the slot just
 * yielded and looks for the next full slot. The four kinds share this walk and differ only in
 * where they find their arrays and what they build from the slot index.
 */
package unnamed

import kotlin.Suppress
import kotlin.coroutines.Continuation

// kind selects what is yielded: 0 map entries, 1 map keys, 2 set elements, 3 map values.
// The iteration walks the metadata groups of eight slots and yields every full slot.
class ChunkIterationLambda(
    @JvmField val source: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte
) : lg2(completion), fw0 {
    /**
     * Cursor saved before each yield: the metadata words, one per group of eight slots.
     */
    @JvmField var metadata: LongArray? = null
    /**
     * Index of the final group to scan, equal to the metadata size minus 2; with three words it is
     * 1, so groups 0 and 1 are scanned.
     */
    @JvmField var lastGroup: Int = 0
    /**
     * Group holding the slot that was just yielded.
     */
    @JvmField var groupIndex: Int = 0
    /**
     * Slots to check in the current group: 8 for every group before the last and 7 for the last
     * one.
     */
    @JvmField var slotsInGroup: Int = 0
    /**
     * Position of the yielded slot within its group, from 0 up to slotsInGroup minus 1.
     */
    @JvmField var slotIndex: Int = 0
    /**
     * Metadata word of the current group, shifted right so that its low byte belongs to slotIndex.
     */
    @JvmField var slotBits: Long = 0L
    /**
     * False on the first pass and true after the first yield, which tells invokeSuspend to restore
     * the cursor rather than read the source.
     */
    @JvmField var resumed: Boolean = false
    /**
     * The value passed to create, used as the receiver of every yield.
     */
    @JvmField var scope: Any? = null
    /**
     * The map for kind 0, or the data array for kinds 1 to 3, kept so that a resume does not read
     * the source again.
     */
    @JvmField var target: Any? = null

    /**
     * All four kinds behave the same here: a fresh instance from create takes the scope, and
     * invokeSuspend runs it from the start.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val kind = this.kind
        val unit = ha3.a
        val sequenceScope = scope as vp2
        val continuation = completion as Continuation<Any?>
        return when (kind.toInt()) {
            0 -> (create(sequenceScope, continuation) as ChunkIterationLambda).invokeSuspend(Result.success(unit))
            1 -> (create(sequenceScope, continuation) as ChunkIterationLambda).invokeSuspend(Result.success(unit))
            2 -> (create(sequenceScope, continuation) as ChunkIterationLambda).invokeSuspend(Result.success(unit))
            else -> (create(sequenceScope, continuation) as ChunkIterationLambda).invokeSuspend(Result.success(unit))
        }
    }

    /**
     * Copies the source and kind into a new instance and stores the incoming value in scope. Kinds
     * 0 and 1 expect a do0 source, kind 2 an el2 and kind 3 a ux2.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val kind = this.kind
        val source = this.source
        when (kind.toInt()) {
            0 -> {
                val lambda = ChunkIterationLambda(source as do0, completion, 0)
                lambda.scope = value
                return lambda
            }
            1 -> {
                val lambda = ChunkIterationLambda(source as do0, completion, 1)
                lambda.scope = value
                return lambda
            }
            2 -> {
                val lambda = ChunkIterationLambda(source as el2, completion, 2)
                lambda.scope = value
                return lambda
            }
            else -> {
                val lambda = ChunkIterationLambda(source as ux2, completion, 3)
                lambda.scope = value
                return lambda
            }
        }
    }

    /**
     * Each kind has a first-pass path that loads its arrays and a resume path that restores the
     * cursor. Both paths meet at the scan, and every item is handed out followed by a return of
     * the suspended marker.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val kind = this.kind
        val unit: Any? = ha3.a
        val source = this.source
        val suspended = ob0.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val resumed = this.resumed
                var slot = 0
                var count = 0
                var bits = 0L
                var group: Int
                val last: Int
                val groups: LongArray?
                val map: do0
                val sequenceScope: vp2
                var found = false
                // Resume path: the cursor comes back from the fields, and a failure passed in is
                // rethrown before the slot just yielded is stepped past.
                if (resumed) {
                    if (!resumed) {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    slot = slotIndex
                    count = slotsInGroup
                    bits = slotBits
                    group = groupIndex
                    last = lastGroup
                    groups = metadata
                    map = target as do0
                    sequenceScope = scope as vp2
                    result.getOrThrow()
                    found = true
                    do {
                        // Shifting by one byte moves to the next slot, and the loop stops at the
                        // first byte below 128, which the scan below also treats as a full slot.
                        bits = bits shr 8
                        if (++slot >= count) {
                            // Running past the end of an eight-slot group goes on to scan the next
                            // group; running past the last group, which has count 7, ends the
                            // sequence.
                            if (count == 8 && group != last) {
                                group++
                                found = false
                                break
                            }
                            return unit
                        }
                    } while ((bits and 0xffL) >= 128L)
                } else {
                    result.getOrThrow()
                    sequenceScope = scope as vp2
                    map = source as do0
                    groups = map.V.a
                    // A metadata array of size 1 gives last = -1, so an empty table finishes at
                    // once without yielding.
                    last = groups!!.size - 2
                    if (last < 0) {
                        return unit
                    }
                    group = 0
                }
                if (!found) {
                    scan@ while (true) {
                        // Each group's word is tested as a whole so that groups with no full slot
                        // are skipped without checking byte by byte.
                        bits = groups!![group]
                        // skip groups whose slots are all empty or deleted
                        if (((bits.inv() shl 7) and bits and -9187201950435737472L) != -9187201950435737472L) {
                            slot = 0
                            // This gives 8 before the last group and 7 at it. For example, with
                            // group 1 and last 2, inv(-1) is 0 and count is 8; with group 2 and
                            // last 2, inv(0) is -1, ushr 31 gives 1, and count is 7.
                            count = 8 - ((group - last).inv() ushr 31)
                            while (slot < count) {
                                // A low byte below 128 marks a full slot; the scan stops with
                                // group, slot and bits pointing at it.
                                if ((bits and 0xffL) < 128L) {
                                    break@scan
                                }
                                bits = bits shr 8
                                slot++
                            }
                            // Only the last group has a count other than 8, so reaching the end of
                            // it without a hit ends the sequence.
                            if (count != 8) {
                                return unit
                            }
                        }
                        // Checked for skipped groups too, so the scan never reads past the last
                        // group.
                        if (group == last) {
                            return unit
                        }
                        group++
                    }
                }
                // The data index is group times 8 plus slot; group 2, slot 3 gives 19. Kind 0
                // pairs the b and c values at that index through vo1.
                val index = (group shl 3) + slot
                val entries = map.V
                val entry = vo1(entries.b[index], entries.c[index], 1)
                // The whole cursor is saved before yielding, because the next resume starts from
                // these fields alone.
                this.scope = sequenceScope
                this.target = map
                metadata = groups
                lastGroup = last
                groupIndex = group
                slotBits = bits
                slotsInGroup = count
                slotIndex = slot
                this.resumed = true
                // The item goes to the scope's b call with this instance as continuation, and the
                // next item is produced only when the step is resumed.
                sequenceScope.b(entry, this)
                return suspended
            }
            1 -> {
                val resumed = this.resumed
                var slot = 0
                var count = 0
                var bits = 0L
                var group: Int
                val last: Int
                val groups: LongArray?
                val keys: Array<*>?
                val sequenceScope: vp2
                var found = false
                if (resumed) {
                    if (!resumed) {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    slot = slotIndex
                    count = slotsInGroup
                    bits = slotBits
                    group = groupIndex
                    last = lastGroup
                    groups = metadata
                    keys = target as Array<*>?
                    sequenceScope = scope as vp2
                    result.getOrThrow()
                    found = true
                    do {
                        bits = bits shr 8
                        if (++slot >= count) {
                            if (count == 8 && group != last) {
                                group++
                                found = false
                                break
                            }
                            return unit
                        }
                    } while ((bits and 0xffL) >= 128L)
                } else {
                    result.getOrThrow()
                    sequenceScope = scope as vp2
                    // Kind 1 takes its metadata from V.a and yields entries of the V.b array,
                    // using the same scan as kind 0.
                    val map = (source as do0).V
                    keys = map.b
                    groups = map.a
                    last = groups!!.size - 2
                    if (last < 0) {
                        return unit
                    }
                    group = 0
                }
                if (!found) {
                    scan@ while (true) {
                        bits = groups!![group]
                        // skip groups whose slots are all empty or deleted
                        if (((bits.inv() shl 7) and bits and -9187201950435737472L) != -9187201950435737472L) {
                            slot = 0
                            count = 8 - ((group - last).inv() ushr 31)
                            while (slot < count) {
                                if ((bits and 0xffL) < 128L) {
                                    break@scan
                                }
                                bits = bits shr 8
                                slot++
                            }
                            if (count != 8) {
                                return unit
                            }
                        }
                        if (group == last) {
                            return unit
                        }
                        group++
                    }
                }
                // Same index rule as kind 0, but the item yielded is the raw array element.
                val key = keys!![(group shl 3) + slot]
                this.scope = sequenceScope
                this.target = keys
                metadata = groups
                lastGroup = last
                groupIndex = group
                slotBits = bits
                slotsInGroup = count
                slotIndex = slot
                this.resumed = true
                sequenceScope.b(key, this)
                return suspended
            }
            2 -> {
                // Unlike the other kinds, the scope is read from the field before the branch, so
                // the resume path needs no separate restore for it.
                val sequenceScope = scope as vp2
                val resumed = this.resumed
                var slot = 0
                var count = 0
                var bits = 0L
                var group: Int
                val last: Int
                val groups: LongArray?
                val elements: Array<*>?
                var found = false
                if (resumed) {
                    if (!resumed) {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    slot = slotIndex
                    count = slotsInGroup
                    bits = slotBits
                    group = groupIndex
                    last = lastGroup
                    groups = metadata
                    elements = target as Array<*>?
                    result.getOrThrow()
                    found = true
                    do {
                        bits = bits shr 8
                        if (++slot >= count) {
                            if (count == 8 && group != last) {
                                group++
                                found = false
                                break
                            }
                            return unit
                        }
                    } while ((bits and 0xffL) >= 128L)
                } else {
                    result.getOrThrow()
                    // Kind 2 reads its metadata and element arrays from the source's U rather than
                    // V.
                    val set = (source as el2).U
                    elements = set.b
                    groups = set.a
                    last = groups!!.size - 2
                    if (last < 0) {
                        return unit
                    }
                    group = 0
                }
                if (!found) {
                    scan@ while (true) {
                        bits = groups!![group]
                        // skip groups whose slots are all empty or deleted
                        if (((bits.inv() shl 7) and bits and -9187201950435737472L) != -9187201950435737472L) {
                            count = 8 - ((group - last).inv() ushr 31)
                            slot = 0
                            while (slot < count) {
                                if ((bits and 0xffL) < 128L) {
                                    break@scan
                                }
                                bits = bits shr 8
                                slot++
                            }
                            if (count != 8) {
                                return unit
                            }
                        }
                        if (group == last) {
                            return unit
                        }
                        group++
                    }
                }
                // The array is saved in target so that a resume indexes the same array.
                val element = elements!![(group shl 3) + slot]
                this.scope = sequenceScope
                this.target = elements
                metadata = groups
                lastGroup = last
                groupIndex = group
                slotBits = bits
                slotsInGroup = count
                slotIndex = slot
                this.resumed = true
                sequenceScope.b(element, this)
                return suspended
            }
            else -> {
                val resumed = this.resumed
                var slot = 0
                var count = 0
                var bits = 0L
                var group: Int
                val last: Int
                val groups: LongArray?
                val values: Array<*>?
                val sequenceScope: vp2
                var found = false
                if (resumed) {
                    if (!resumed) {
                        li.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    slot = slotIndex
                    count = slotsInGroup
                    bits = slotBits
                    group = groupIndex
                    last = lastGroup
                    groups = metadata
                    values = target as Array<*>?
                    sequenceScope = scope as vp2
                    result.getOrThrow()
                    found = true
                    do {
                        bits = bits shr 8
                        if (++slot >= count) {
                            if (count == 8 && group != last) {
                                group++
                                found = false
                                break
                            }
                            return unit
                        }
                    } while ((bits and 0xffL) >= 128L)
                } else {
                    result.getOrThrow()
                    sequenceScope = scope as vp2
                    // Kind 3 reads the source's V as a du1, taking values from c and metadata from
                    // a.
                    val map = (source as ux2).V as du1
                    values = map.c
                    groups = map.a
                    last = groups!!.size - 2
                    if (last < 0) {
                        return unit
                    }
                    group = 0
                }
                if (!found) {
                    scan@ while (true) {
                        bits = groups!![group]
                        // skip groups whose slots are all empty or deleted
                        if (((bits.inv() shl 7) and bits and -9187201950435737472L) != -9187201950435737472L) {
                            count = 8 - ((group - last).inv() ushr 31)
                            slot = 0
                            while (slot < count) {
                                if ((bits and 0xffL) < 128L) {
                                    break@scan
                                }
                                bits = bits shr 8
                                slot++
                            }
                            if (count != 8) {
                                return unit
                            }
                        }
                        if (group == last) {
                            return unit
                        }
                        group++
                    }
                }
                // Index rule as in kind 0; the value at group times 8 plus slot is handed out
                // next.
                val value = values!![(group shl 3) + slot]
                this.scope = sequenceScope
                this.target = values
                metadata = groups
                lastGroup = last
                groupIndex = group
                slotBits = bits
                slotsInGroup = count
                slotIndex = slot
                this.resumed = true
                sequenceScope.b(value, this)
                return suspended
            }
        }
    }
}
