package unnamed;

import kotlin.coroutines.Continuation;
import android.util.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.freehaven.tor.control.TorControlConnection;
import kotlin.text.Regex;

public final class TorOnionPublisher extends pz2 implements fw0 {
  public final LinkedHashMap onionKeys;
  public final TorTransport transport;
  public final TorControlConnection control;
  public final int socksPort;

  public TorOnionPublisher(LinkedHashMap linkedHashMap, TorTransport torTransport, TorControlConnection torControlConnection, int i, Continuation continuation) {
    super(2, continuation);
    this.onionKeys = linkedHashMap;
    this.transport = torTransport;
    this.control = torControlConnection;
    this.socksPort = i;
  }

  /**
   * Builds a fresh instance through create and runs its body once; the body's result is discarded
   * and ha3.a is returned.
   */
  @Override
  public final Object invoke(Object coroutineScope, Object continuation) {
    ((TorOnionPublisher) create(coroutineScope, (Continuation) continuation)).invokeSuspend(ha3.a);
    return ha3.a;
  }

  /**
   * The new instance shares onionKeys and transport by reference with this one.
   */
  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    TorControlConnection torControlConnection = control;
    int i = socksPort;
    return new TorOnionPublisher(onionKeys, transport, torControlConnection, i, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    on0.g0(result);
    int i = socksPort;
    Iterator it = onionKeys.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry) it.next();
      String str = (String) entry.getKey();
      byte[] peerKey = (byte[]) entry.getValue();
      // Peers already in connectedPeers are skipped, so a repeated run publishes only the new
      // ones.
      if (!transport.connectedPeers.containsKey(str)) {
        byte[] hostKey = null;
        try {
          byte[] salt = OnionAddressUtil.onionSalt;
          TorTransport torTransport = transport;
          byte[] sharedSecretMaterial = torTransport.clientKey;
          byte[] selfIdentifier = torTransport.serverKey;
          byte[] agreeX25519 = OnionAddressUtil.x25519Agree(sharedSecretMaterial, peerKey);
          byte[] derivedChecksum;
          try {
            // deriveHostKey mixes the agreed secret with the server key and the peer key; the
            // finally clears the first 32 bytes of the agreement even when the derivation throws.
            derivedChecksum = OnionAddressUtil.deriveHostKey(agreeX25519, selfIdentifier, peerKey);
          } finally {
            // The agreed secret is only needed for the derivation.
            Arrays.fill(agreeX25519, 0, 32, (byte) 0);
          }
          hostKey = derivedChecksum;
          TorControlConnection torControlConnection = control;
          String strDeriveIdentityString = OnionAddressUtil.deriveIdentityString(derivedChecksum);
          // The onion's virtual port 7777 is forwarded to the local port socksPort.
          Map mapSingletonMap = Collections.singletonMap(new Integer(7777), "127.0.0.1:" + i);
          torControlConnection.addOnion(strDeriveIdentityString, mapSingletonMap);
          // The stored onion address is what the removal pass later hands to delOnion.
          transport.connectedPeers.put(str, OnionAddressUtil.encodeOnionAddress(derivedChecksum));
          Arrays.fill(derivedChecksum, 0, 32, (byte) 0);
        } catch (Exception e) {
          try {
            Log.w("TorTransport", "cannot host onion: " + e.getMessage());
          } finally {
            if (hostKey != null) {
              Arrays.fill(hostKey, 0, hostKey.length, (byte) 0);
            }
          }
        } catch (Throwable th) {
          if (hostKey != null) {
            Arrays.fill(hostKey, 0, hostKey.length, (byte) 0);
          }
          throw th;
        }
      }
    }
    // The intro onion is published only while its field is null, so a failed attempt leaves it
    // null and a later run tries again; extraHostTwo below follows the same rule.
    if (transport.extraHostOne == null) {
      byte[] derivedChecksum2 = null;
      try {
        byte[] salt = OnionAddressUtil.onionSalt;
        derivedChecksum2 = OnionAddressUtil.deriveIntroKey(transport.serverKey);
        TorControlConnection torControlConnection2 = control;
        String strDeriveIdentityString2 = OnionAddressUtil.deriveIdentityString(derivedChecksum2);
        Map mapSingletonMap2 = Collections.singletonMap(new Integer(7777), "127.0.0.1:" + i);
        torControlConnection2.addOnion(strDeriveIdentityString2, mapSingletonMap2);
        transport.extraHostOne = OnionAddressUtil.encodeOnionAddress(derivedChecksum2);
        Arrays.fill(derivedChecksum2, 0, 32, (byte) 0);
      } catch (Exception e) {
        try {
          Log.w("TorTransport", "cannot host intro onion: " + e.getMessage());
        } finally {
          if (derivedChecksum2 != null) {
            Arrays.fill(derivedChecksum2, 0, derivedChecksum2.length, (byte) 0);
          }
        }
      } catch (Throwable th) {
        if (derivedChecksum2 != null) {
          Arrays.fill(derivedChecksum2, 0, derivedChecksum2.length, (byte) 0);
        }
        throw th;
      }
    }
    if (transport.extraHostTwo == null) {
      byte[] derivedChecksum3 = null;
      try {
        Regex pattern = Base32.PATTERN;
        String strE = Base32.encode(transport.serverKey);
        derivedChecksum3 = OnionAddressUtil.deriveUserIdIntroKey(hx2.q0(strE, "-", ""));
        TorControlConnection torControlConnection3 = control;
        String strDeriveIdentityString3 = OnionAddressUtil.deriveIdentityString(derivedChecksum3);
        Map mapSingletonMap3 = Collections.singletonMap(new Integer(7777), "127.0.0.1:" + i);
        torControlConnection3.addOnion(strDeriveIdentityString3, mapSingletonMap3);
        transport.extraHostTwo = OnionAddressUtil.encodeOnionAddress(derivedChecksum3);
        Arrays.fill(derivedChecksum3, 0, 32, (byte) 0);
      } catch (Exception e) {
        try {
          Log.w("TorTransport", "cannot host user-ID intro onion: " + e.getMessage());
        } finally {
          if (derivedChecksum3 != null) {
            Arrays.fill(derivedChecksum3, 0, derivedChecksum3.length, (byte) 0);
          }
        }
      } catch (Throwable th) {
        if (derivedChecksum3 != null) {
          Arrays.fill(derivedChecksum3, 0, derivedChecksum3.length, (byte) 0);
        }
        throw th;
      }
    }
    // Peers dropped from onionKeys lose their connectedPeers entry first and their onion second,
    // so a failed delOnion still leaves the entry removed.
    for (Object key : k20.P0(transport.connectedPeers.keySet())) {
      String str2 = (String) key;
      if (!onionKeys.containsKey(str2)) {
        String onionAddress = (String) transport.connectedPeers.remove(str2);
        if (onionAddress != null) {
          try {
            control.delOnion(onionAddress);
          } catch (Exception e7) {
            // Removal is best effort.
          }
        }
      }
    }
    // If hiddenServiceSource throws, the groups already in relayPeers are used instead, so the
    // removal pass below keeps them published.
    Set linkedHashSet = jn0.U;
    try {
      linkedHashSet = k20.U0((Iterable) transport.hiddenServiceSource.invoke());
    } catch (Exception e8) {
      linkedHashSet = k20.U0((Iterable) transport.relayPeers.keySet());
    }
    Iterator it2 = linkedHashSet.iterator();
    while (it2.hasNext()) {
      String str3 = (String) it2.next();
      // Groups already in relayPeers keep their onion; only new ones are derived and published,
      // with the same per-entry failure handling as the peers.
      if (!transport.relayPeers.containsKey(str3)) {
        byte[] derivedChecksum4 = null;
        try {
          derivedChecksum4 = OnionAddressUtil.deriveGroupIntroKey(str3);
          TorControlConnection torControlConnection4 = control;
          String strDeriveIdentityString4 = OnionAddressUtil.deriveIdentityString(derivedChecksum4);
          Map mapSingletonMap4 = Collections.singletonMap(new Integer(7777), "127.0.0.1:" + i);
          torControlConnection4.addOnion(strDeriveIdentityString4, mapSingletonMap4);
          transport.relayPeers.put(str3, OnionAddressUtil.encodeOnionAddress(derivedChecksum4));
          Arrays.fill(derivedChecksum4, 0, 32, (byte) 0);
        } catch (Exception e) {
          try {
            Log.w("TorTransport", "cannot host group onion: " + e.getMessage());
          } finally {
            if (derivedChecksum4 != null) {
              Arrays.fill(derivedChecksum4, 0, derivedChecksum4.length, (byte) 0);
            }
          }
        } catch (Throwable th) {
          if (derivedChecksum4 != null) {
            Arrays.fill(derivedChecksum4, 0, derivedChecksum4.length, (byte) 0);
          }
          throw th;
        }
      }
    }
    for (Object key : k20.P0(transport.relayPeers.keySet())) {
      String str4 = (String) key;
      // Any group held in relayPeers but absent from the chosen set has its entry removed and its
      // onion deleted.
      if (!linkedHashSet.contains(str4)) {
        String strRemove = (String) transport.relayPeers.remove(str4);
        if (strRemove != null) {
          try {
            control.delOnion(strRemove);
          } catch (Exception e11) {
            // Removal is best effort.
          }
        }
      }
    }
    return ha3.a;
  }
}
