package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Reenvía a [next] un valor derivado de cada lista emitida, según [model].
 */
class FilterWrapper(
    val next: FlowCollector<Any?>,
    val vm: TalkViewModel,
    val model: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (model.toInt()) {
            0 -> {
                // Nombre del primer contacto cuya clave coincide con la del grupo, o "" si no hay.
                val validNames = value as List<ContactPresence>
                // contentEquals compares contents, so an equal copy of the key still matches.
                val groupLookup = validNames.firstOrNull { it.publicKey.contentEquals(vm.groupKey) }
                // This is also "" when the matching contact has a null name.
                val resolvedState = groupLookup?.nickname ?: ""

                next.emit(resolvedState)
            }
            1 -> {
                // Si algún par descubierto tiene la dirección del grupo.
                val listPeers = value as List<DiscoveredPeer>
                // This emits true when any peer's address equals groupId; an empty list gives
                // false.
                val hasMismatch = listPeers.any { it.address == vm.groupId }
                next.emit(hasMismatch)
            }
            else -> {
                // Igual, pero sin contar los pares alcanzados por Tor.
                val pauli = value as List<DiscoveredPeer>
                // A peer that matches only over TOR gives false; an empty list gives false.
                val contactOrTor = pauli.any { it.address == vm.groupId && it.kind != TransportType.TOR }
                next.emit(contactOrTor)
            }
        }
    }
}
