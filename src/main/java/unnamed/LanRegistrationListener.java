/*
 * Handles Android network service discovery registration callbacks for a LAN transport. On success
 * it records the registered service name and resets the transport's retry count. On failure it
 * logs the error code and, when the transport has a coroutine scope, launches a retry task with
 * the same manager and port.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

public final class LanRegistrationListener implements android.net.nsd.NsdManager.RegistrationListener {
   public final unnamed.LanTransport transport;
   public final android.net.nsd.NsdManager nsdManager;
   public final int port;

   public LanRegistrationListener(unnamed.LanTransport transport, android.net.nsd.NsdManager nsdManager, int port) {
      super();
      this.transport = transport;
      this.nsdManager = nsdManager;
      this.port = port;
   }

   @Override
   public void onServiceRegistered(android.net.nsd.NsdServiceInfo info) {
      // Stores the name the system actually registered, which NSD may change from the requested
      // one to resolve a naming conflict.
      this.transport.localServiceName = info.getServiceName();
      // Resetting here lets later failures count attempts from zero again.
      this.transport.retryAttempt = 0;
   }

   @Override
   public void onUnregistrationFailed(android.net.nsd.NsdServiceInfo info, int errorCode) {
   }

   @Override
   public void onServiceUnregistered(android.net.nsd.NsdServiceInfo info) {
   }

   @Override
   public void onRegistrationFailed(android.net.nsd.NsdServiceInfo info, int errorCode) {
      Log.w("LanTransport", "register failed: " + errorCode);
      // Reading the scope once means the null check and the launch see the same value; with no
      // scope, no retry is scheduled.
      kotlinx.coroutines.CoroutineScope scope = this.transport.scope;
      // Hand the failure off to a task launched on the transport's scope
      if (scope != null) {
         unnamed.CoroutineBuilders.launch(scope, null, null, new unnamed.RegistrationRetryTask(this.transport, scope, this.nsdManager,
            this.port, null), 3);
      }

   }
}
