/*
 * Zero-argument supplier that reads one piece of WalkieEngine state per call. That piece is a
 * flow's current value, the config public key, whether the connection state equals ONLINE, or a
 * list derived from the group manager or the pending stores. Kinds 6 and 7 scan groups under the
 * manager's lock and collect encoded ids of groups that are not closed and where the member
 * matching getSelfKey() holds a qualifying role. Kinds 8 and 9 map pending lists to their short
 * ids. In kinds 6 to 9, any missing store, key, flow or list gives en0.U instead of null.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.text.Regex;

/**
 * Supplies one piece of engine state chosen by kind. Several kinds return the same thing: 0 and 11
 * give the network-constrained flag; 4 and 14 give the peers list; 2, 3, 5 and every unlisted kind give active
 * connections.
 */
public final class ValueSupplier2 implements pv0 {
   /**
    * Selects the branch in invoke; values 15 and up, and negative bytes, fall to the default.
    */
   public final byte kind;
   public final WalkieEngine source;

   public ValueSupplier2(WalkieEngine engine, byte kind) {
      this.kind = kind;
      this.source = engine;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      // Stays null unless kind 12 is chosen with no connection, in which case this null is
      // returned.
      VoiceChannel channel = null;
      WalkieEngine engine = this.source;
      switch (kind) {
         case 0: {
            Boolean value = (Boolean)engine.statusFlow.getValue();
            // getClass() throws NullPointerException when the constrained flag holds null, so this
            // kind never returns a null Boolean.
            value.getClass();
            return value;
         }
         case 1:
            return engine.config.publicKey;
         case 2:
            return engine.connection.activeConnections();
         case 3:
            return engine.connection.activeConnections();
         case 4:
            return (List)engine.combined.getValuesFlow().getValue();
         case 5:
            return engine.connection.activeConnections();
         case 6: {
            GroupManager m1 = engine.messageStore;
            Object m1Result;
            if (m1 != null) {
               // getSelfKey and the whole group scan run while holding m1.lock, so the result is
               // built in one locked section.
               synchronized(m1.lock) {
                  byte[] selfKey = m1.getSelfKey();
                  Object collected;
                  if (selfKey == null) {
                     // Without a self key no group can match, so en0.U is returned at once.
                     collected = en0.U;
                  } else {
                     Collection groups = m1.groups.values();
                     groups.getClass();
                     Iterable iter = (Iterable)groups;
                     ArrayList result = new ArrayList();

                     for (GroupRecord rec : (Iterable<GroupRecord>)iter) {
                        // A self key with no matching member gives a null role, which fails both
                        // role tests and excludes the group.
                        GroupMember member = rec.state.findMemberByHash(selfKey);
                        MemberRole role;
                        if (member != null) {
                           role = member.role;
                        } else {
                           role = null;
                        }

                        GroupState group;
                        String v;
                        // owners and admins of groups that are not closed
                        if ((role == MemberRole.OWNER || role == MemberRole.ADMIN)
                              && (group = rec.state).settings.access != AccessMode.CLOSED) {
                           Regex regex = Base32.PATTERN;
                           // Example: self as ADMIN in a group whose access is not CLOSED yields
                           // an id. The same group with access CLOSED, or with self in any other
                           // role, yields null and is left out.
                           v = hx2.q0(Base32.encode(group.groupId), "-", "");
                        } else {
                           v = null;
                        }

                        // Null marks an excluded group, so the list holds only matching ids, in
                        // the order values() iterates.
                        if (v != null) {
                           result.add(v);
                        }
                     }

                     collected = result;
                  }

                  m1Result = collected;
               }
            } else {
               m1Result = en0.U;
            }

            return m1Result;
         }
         case 7: {
            GroupManager m2 = engine.messageStore;
            Object m2Result;
            if (m2 != null) {
               synchronized(m2.lock) {
                  byte[] selfKey = m2.getSelfKey();
                  Object collected;
                  if (selfKey == null) {
                     collected = en0.U;
                  } else {
                     Collection groups = m2.groups.values();
                     groups.getClass();
                     Iterable iter = (Iterable)groups;
                     ArrayList result = new ArrayList();

                     for (GroupRecord rec : (Iterable<GroupRecord>)iter) {
                        // Kind 7 differs from kind 6 only in the role test below: ADMIN no longer
                        // qualifies, only OWNER.
                        GroupMember member = rec.state.findMemberByHash(selfKey);
                        String v;
                        GroupState group;
                        // owners only, of groups that are not closed
                        if ((member != null ? member.role : null) == MemberRole.OWNER
                              && (group = rec.state).settings.access != AccessMode.CLOSED) {
                           Regex regex = Base32.PATTERN;
                           v = hx2.q0(Base32.encode(group.groupId), "-", "");
                        } else {
                           v = null;
                        }

                        if (v != null) {
                           result.add(v);
                        }
                     }

                     collected = result;
                  }

                  m2Result = collected;
               }
            } else {
               m2Result = en0.U;
            }

            return m2Result;
         }
         case 8: {
            GroupManager m3 = engine.messageStore;
            Object m3Result;
            if (m3 != null) {
               // The manager, the flow and its value are each checked; any null falls through to
               // en0.U below.
               MutableStateFlow flow = m3.pendingIdJoinsFlow;
               if (flow != null) {
                  Iterable list = (List)flow.getValue();
                  if (list != null) {
                     ArrayList result = new ArrayList(l20.p(list, 10));
                     m3Result = result;

                     for (PendingIdJoin it : (Iterable<PendingIdJoin>)list) {
                        // One short id per pending join, in list order; duplicates in the list
                        // stay duplicates.
                        result.add(it.shortId);
                     }

                     return m3Result;
                  }
               }
            }

            m3Result = en0.U;
            return m3Result;
         }
         case 9: {
            // Same shape as kind 8, but over the pending contact store and its
            // pendingContactsView.
            PendingContactStore s = engine.getPendingStore();
            Object pendingResult;
            if (s != null) {
               MutableStateFlow flow = s.pendingContactsView;
               if (flow != null) {
                  Iterable list = (List)flow.getValue();
                  if (list != null) {
                     ArrayList result = new ArrayList(l20.p(list, 10));
                     pendingResult = result;

                     for (PendingContact it : (Iterable<PendingContact>)list) {
                        result.add(it.shortId);
                     }

                     return pendingResult;
                  }
               }
            }

            pendingResult = en0.U;
            return pendingResult;
         }
         case 10:
            // Returns a Boolean that is true only when the current state is ONLINE; any other
            // value, including null, gives false.
            return engine.getConnectionStates().getValue() == ConnectionState.ONLINE;
         case 11: {
            Boolean value = (Boolean)engine.statusFlow.getValue();
            // Same null check as kind 0: a null flag throws rather than being returned.
            value.getClass();
            return value;
         }
         case 12: {
            PeerManager p = engine.connection;
            if (p != null) {
               // Returns the active channel flow's current value, cast to VoiceChannel.
               return (VoiceChannel)p.getActiveChannel().getValue();
            }

            return channel;
         }
         case 13:
            return engine.getEntries().getValue();
         case 14:
            return (List)engine.combined.getValuesFlow().getValue();
         default:
            return engine.connection.activeConnections();
      }
   }
}
