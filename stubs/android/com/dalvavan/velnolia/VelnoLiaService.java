// Stand-in for the head-unit link runtime: the micro-server service that the SDK's
// CustomVelnoLiaService extends. Created, it loads the micro server's modules (see VelnoLia);
// binding it gives no binder.
package com.dalvavan.velnolia;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class VelnoLiaService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        VelnoLia.getInstance().loadModules(this);
    }

    @Override
    public void onDestroy() {
        VelnoLia.getInstance().unloadModules();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
