// Stand-in for the Router library: the route table interface that AppRouteTable implements.
package com.chenenyu.router;

import java.util.Map;

public interface RouteTable {
    void handle(Map<String, Class<?>> routes);
}
