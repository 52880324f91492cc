package package0;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import package18.package17.package16.package15.ArrowFlightEvent;
import package18.package17.package16.package15.ArrowLandEvent;
import standin.StandInArrow;
import standin.StandInServer;

class ArrowTaskTest
{
    /**
     * Static because the listener is registered once for all tests; fly clears it before each
     * flight.
     */
    private static final List<String> seen = new ArrayList<>();
    
    @BeforeAll
    static void enable() throws ReflectiveOperationException, IOException {
        Bukkit.getPluginManager().registerEvents(new Listener() {
            @EventHandler
            public void inFlight(final ArrowFlightEvent event) {
                seen.add("in flight");
            }
            
            @EventHandler
            public void landed(final ArrowLandEvent event) {
                seen.add("landed");
            }
        }, StandInServer.enable());
    }
    
    private static List<String> fly(final int flight, final String end) {
        seen.clear();
        StandInServer.shoot(new StandInArrow(flight, end));
        // Three spare ticks show nothing follows a landing: flight 3 gives flight reports on ticks
        // 1 to 3, landing on 4, silence on 5 and 6.
        for (int i = 0; i < flight + 3; i++) {
            StandInServer.tick();
        }
        // The shared list is cleared by the next call, so compare it first.
        return seen;
    }
    
    @Test
    void reportsEachTickInFlightThenTheLandingOnce() {
        assertEquals(List.of("in flight", "in flight", "in flight", "landed"), fly(3, "ground"));
    }
    
    @Test
    void eachWayAFlightEndsGivesOneLandingAtOnce() {
        for (final String end : StandInArrow.ENDS) {
            // Flight 0 has ended by the first check, so only the landing shows.
            assertEquals(List.of("landed"), fly(0, end), end);
        }
    }
}
