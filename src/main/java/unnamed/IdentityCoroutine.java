/*
 * Coroutine body with three modes selected by kind, all acting on a WalkieRepository. Kind 0 loads
 * a stored identity into peersFlow unless the flow already holds an IdentityState. Kind 1 deletes
 * the identity, display-name and avatar files and resets the flow, and any other kind returns
 * loadIdentity() directly. invoke makes a fresh instance through create with the same kind and
 * runs invokeSuspend on it; kinds 0 and 1 return ha3.a from invoke rather than the body's result.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import java.io.File;
import java.util.Arrays;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class IdentityCoroutine extends pz2 implements fw0 {
   public final byte kind;
   public final WalkieRepository owner;

   public IdentityCoroutine(WalkieRepository owner, Continuation completion, byte kind) {
      super(2, completion);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      byte kind = this.kind;
      Unit result = ha3.a;
      CoroutineScope scope = (CoroutineScope)p1;
      Continuation continuation = (Continuation)p2;
      switch (kind) {
         case 0:
            ((IdentityCoroutine)this.create(scope, continuation)).invokeSuspend(result);
            return result;
         case 1:
            ((IdentityCoroutine)this.create(scope, continuation)).invokeSuspend(result);
            return result;
         default:
            return ((IdentityCoroutine)this.create(scope, continuation)).invokeSuspend(result);
      }
   }

   @Override
   public final Continuation create(Object obj, Continuation completion) {
      // The scope argument is ignored; only owner, completion and kind carry over to the new
      // instance.
      byte kind = this.kind;
      WalkieRepository repo = this.owner;
      switch (kind) {
         case 0:
            return new IdentityCoroutine(repo, completion, (byte)0);
         case 1:
            return new IdentityCoroutine(repo, completion, (byte)1);
         default:
            return new IdentityCoroutine(repo, completion, (byte)2);
      }
   }

   @Override
   public final Object invokeSuspend(Object a) {
      byte kind = this.kind;
      Unit result = ha3.a;
      // Kind 0 keeps this value when no identity is found or loadIdentity returns null, and kind 1
      // always writes it.
      Object next = NoIdentity.INSTANCE;
      WalkieRepository repo = this.owner;
      switch (kind) {
         case 0: {
            on0.g0(a);
            MutableStateFlow identityFlow = repo.peersFlow;
            // When an identity is already loaded the method returns before touching any file, and
            // releaseAudio is not called.
            if (identityFlow.getValue() instanceof IdentityState) {
               return result;
            } else {
               try {
                  IdentityStore store = repo.getDiscovery();
                  store.getClass();
                  boolean hasIdentity;
                  // Both identity.bin and the display-name file must exist; if either is missing
                  // the flow gets NoIdentity without a load attempt.
                  if (new File(store.directory, "identity.bin").exists() && store.displayNameFile().exists()) {
                     hasIdentity = true;
                  } else {
                     hasIdentity = false;
                  }

                  if (hasIdentity) {
                     EngineConfig r = repo.getDiscovery().loadIdentity();
                     if (r != null) {
                        // Arrays.copyOf makes a new 32-byte array before r.wipe() runs, so the
                        // record does not share r's array; a shorter key is zero-padded and a
                        // longer one truncated.
                        PeerRecord key = new PeerRecord(Arrays.copyOf(r.publicKey, 32), r.displayName, r.avatar, (byte)1);
                        r.wipe();
                        next = new IdentityState(key);
                     }
                  }
               } catch (Exception e) {
                  // Any exception from the checks or the load becomes IdentityFailure, and the
                  // flow update and releaseAudio below still run.
                  next = IdentityFailure.INSTANCE;
               }

               identityFlow.getClass();
               identityFlow.setValue(next);
               repo.releaseAudio();
               return result;
            }
         }
         case 1: {
            on0.g0(a);
            IdentityStore store = repo.getDiscovery();
            store.getClass();
            // Return values of delete are ignored, so absent files are not an error.
            new File(store.directory, "identity.bin").delete();
            store.displayNameFile().delete();
            (new File(store.directory, "avatar.b64")).delete();
            MutableStateFlow flow = repo.peersFlow;
            flow.getClass();
            flow.setValue(next);
            return result;
         }
         default:
            on0.g0(a);
            // Returns the loaded value, possibly null, without changing the flow.
            return repo.getDiscovery().loadIdentity();
      }
   }
}
