// Stand-in for the Google Mobile Ads SDK: the ads settings manager MobileAds drives; no ad network, no adapters.
package b.d.b.c.f.a;

import b.d.b.c.d.b_2;

import java.util.ArrayList;
import java.util.List;

public class wj2 {
    public void t1(zk2.a callback) {
    }

    public void J4(gb adapterCreator) {
    }

    public void S() {
    }

    public void I6(String appId, b_2<? extends Runnable> task) {
        task.a.run();
    }

    public List<Object> k4() {
        return new ArrayList<>();
    }
}
