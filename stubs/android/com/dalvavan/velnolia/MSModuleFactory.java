// Part of the head-unit link runtime stand-in (see VelnoLia): makes a module for each request of
// the path it is registered for.
package com.dalvavan.velnolia;

public interface MSModuleFactory {
    MSModule create();
}
