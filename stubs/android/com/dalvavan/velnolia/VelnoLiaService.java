// Stand-in for the head-unit link runtime: the micro-server service that the SDK's
// CustomVelnoLiaService extends. It serves no head unit; binding it gives no binder.
package com.dalvavan.velnolia;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class VelnoLiaService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
