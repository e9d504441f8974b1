/*
 * Runs the mod's HUD in-process through the Knot launcher and checks the draw commands it prints.
 * frame captures standard output for one launch, which draws a single frame from key=value
 * arguments. assertDraws then requires every expected line to appear somewhere in that output, in
 * any order and among any other lines.
 */
package com.ralriro.mgrhud;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import net.fabricmc.loader.Knot;
import org.junit.Test;

public class HudTest {
    /**
     * System.out is swapped for a buffer and restored in finally, so a launch that throws doesn't
     * leave later tests printing into this buffer.
     */
    private static String frame(String... args) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes));
        try {
            Knot.main(args);
        } finally {
            System.setOut(out);
        }
        return bytes.toString();
    }

    private static void assertDraws(String frame, String... lines) {
        assertTrue(frame, frame.lines().toList().containsAll(List.of(lines)));
    }

    @Test
    public void drawsPlayerBars() throws Exception {
        assertDraws(frame("name=Steve", "health=10", "absorption=4", "armor=20", "air=-20"), "blit 6 16 0 11 107 11",
                "text \"Steve\" 9 7 #ffffff", "text \"70.0%\" 159 7 #ffc800", "text \"100\" 61 42 #ffc800", "text \"0\" 24 42 #ffc800");
        assertEquals("", frame("creative=true"));
    }

    @Test
    public void foodBarRowFollowsArmourAndHunger() throws Exception {
        assertDraws(frame("netherite=true"), "blit 6 28 0 96 154 9");
        assertDraws(frame("netherite=true", "food=19"), "blit 6 28 0 35 146 9");
        assertDraws(frame("food=5"), "blit 6 28 0 105 38 9");
        assertDraws(frame("food=7"), "blit 6 28 0 35 53 9");
    }

    @Test
    public void drawsOnlyTheFirstBossBar() throws Exception {
        String frame = frame("creative=true", "bosses=Wither:0.4567,Dragon:1.0");
        assertDraws(frame, "text \"Wither\" 225 197 #adc3c3", "text \"91.3%\" 377 197 #ffc800");
        // class_337 prints a "boss bar" line for each bar it draws itself, so the absence of that
        // line shows its own draw path never ran for either bar.
        assertFalse(frame, frame.contains("Dragon") || frame.contains("boss bar"));
    }
}
