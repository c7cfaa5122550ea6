// Stand-in for the Flutter engine (see README, "Stand-ins"): no registry serves it and the app has
// no Flutter host here; it only carries the messenger that the app's channels register on.
package io.flutter.embedding.engine;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}
