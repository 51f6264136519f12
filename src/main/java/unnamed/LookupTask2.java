/*
 * Runs one of two lookups, chosen by kind, which invoke starts with three inputs and whose result
 * comes straight back from invokeSuspend. Kind 0 finds the list item with a given key and returns
 * the members of its group whose encoded ids are in a given set. Any other kind resolves a
 * LookupRequest into KeyData: a display name, the group title, both keys, the index and a channel
 * name. The key, items and entries fields carry the inputs from invoke to invokeSuspend, and their
 * runtime types differ by kind.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class LookupTask2 extends pz2 implements ComposableLambda3 {
    /**
     * Key bytes for kind 0; the LookupRequest for any other kind.
     */
    public Object key;
    /**
     * A Set of encoded member ids for kind 0; a List of MemberListItem otherwise.
     */
    public Collection items;
    /**
     * MemberListItem entries for kind 0; ContactPresence entries otherwise.
     */
    public List entries;
    public final byte kind;

    public LookupTask2(int arity, Continuation continuation, byte kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String hint;
        Object obj;
        MemberListItem member;
        switch (this.kind) {
            case 0:
                byte[] keyBytes = (byte[]) this.key;
                Iterable iterable = this.entries;
                Set<String> set = (Set) this.items;
                on0.g0(result);
                // A null key is handled like a key that matches no item: both lead to en0.U
                // instead of a filtered list.
                if (keyBytes == null) {
                    obj = null;
                    member = null;
                } else {
                    Iterator<Object> it = iterable.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }
                        Object element = it.next();
                        // Keys compare by content, and the first matching item is used.
                        if (Arrays.equals(((MemberListItem) element).key, keyBytes)) {
                            obj = element;
                            break;
                        }
                    }
                    member = (MemberListItem) obj;
                }
                if (member != null) {
                    Iterable iterable2 = member.group.members;
                    Collection destination = new ArrayList();
                    obj = destination;
                    // An entry is kept when its id, encoded with tn0 18, is in the set. The
                    // result keeps the group's entry order.
                    for (Object element : iterable2) {
                        byte[] memberId = ((GroupMember) element).hash;
                        String encoded = ByteArrays.encode(memberId, new tn0((byte) 18));
                        if (set.contains(encoded)) {
                            destination.add(element);
                        }
                    }
                } else {
                    obj = en0.U;
                }
                return obj;
            default:
                LookupRequest lookupRequest = (LookupRequest) this.key;
                Iterable<ContactPresence> iterable3 = this.entries;
                List<MemberListItem> list = (List) this.items;
                on0.g0(result);

                // A null request returns null before any search.
                if (lookupRequest == null) {
                    return null;
                }
                byte[] contact = lookupRequest.publicKey;
                byte[] group = lookupRequest.groupKey;

                // Find group if groupKey exists
                member = null;
                if (group != null) {
                    for (MemberListItem item : list) {
                        if (Arrays.equals(item.key, group)) {
                            member = item;
                            break;
                        }
                    }
                }

                // Find contact entry
                ContactPresence contactEntry = null;
                for (ContactPresence entry : iterable3) {
                    if (Arrays.equals(entry.publicKey, contact)) {
                        contactEntry = entry;
                        break;
                    }
                }

                // Resolve name
                String name;
                // Names are chosen in this order: the contact's nickname, then the group member's
                // name, then a non-blank nameHint, then the Base32 form of the contact key. For
                // example, a contact absent from both the presence list and the group, with
                // nameHint "  ", gets Base32.encode(contact).
                if (contactEntry != null) {
                    name = contactEntry.nickname;
                } else if (member != null) {
                    GroupMember memberEntry = member.group.findMemberByHash(contact);
                    if (memberEntry != null) {
                        name = memberEntry.name;
                    } else {
                        name = lookupRequest.nameHint;
                        if (name == null || Strings.isBlank(name)) {
                            name = null;
                        }
                        if (name == null) {
                            name = Base32.encode(contact);
                        }
                    }
                } else {
                    name = lookupRequest.nameHint;
                    if (name == null || Strings.isBlank(name)) {
                        name = null;
                    }
                    if (name == null) {
                        name = Base32.encode(contact);
                    }
                }

                // Resolve hint
                if (group != null && lookupRequest.index != 0 && member != null) {
                    GroupChannel hintEntry = member.group.findChannelById(lookupRequest.index);
                    hint = hintEntry != null ? hintEntry.name : null;
                } else {
                    hint = null;
                }

                // Resolve group name
                String groupName = (member != null) ? member.group.title : null;
                byte[] contactBytes = contact;
                byte[] groupBytes = group;
                int index = lookupRequest.index;

                return new KeyData(name, groupName, contactBytes, groupBytes, index, hint);
            }
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
            // Each call builds a fresh task and runs it at once with ha3.a as the result, so the
            // fields of one call are not shared with the next.
            switch (this.kind) {
                case 0:
                    byte[] keyBytes = (byte[]) obj;
                    List entries = (List) obj2;
                    Set items = (Set) obj3;
                    LookupTask2 lookupTask = new LookupTask2(4, (Continuation) obj4, (byte) 0);
                    lookupTask.key = keyBytes;
                    lookupTask.entries = entries;
                    lookupTask.items = items;
                    return lookupTask.invokeSuspend(ha3.a);
                // Any kind other than 0 creates a kind 1 task, matching the default branch of
                // invokeSuspend.
                default:
                    LookupRequest request = (LookupRequest) obj;
                    List entries2 = (List) obj2;
                    List items2 = (List) obj3;
                    LookupTask2 lookupTask2 = new LookupTask2(4, (Continuation) obj4, (byte) 1);
                    lookupTask2.key = request;
                    lookupTask2.entries = entries2;
                    lookupTask2.items = items2;
                    return lookupTask2.invokeSuspend(ha3.a);
            }
        }
    }
