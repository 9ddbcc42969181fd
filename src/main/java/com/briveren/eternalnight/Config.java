/*
 * Keeps the mod's settings in static fields and mirrors them to a properties file. loadConfig
 * reads that file and uses each field's current value as the default for any missing key. It then
 * always rewrites the file through saveConfig, so an absent or partial file ends up holding every
 * key.
 */
package com.briveren.eternalnight;

import java.io.*;
import java.util.*;

public class Config {
    private static final File FILE = new File("config/eternalnight.properties");

    public static boolean enableMod = true;
    public static double skyDarkenValue = 0.2;
    public static List<String> dimensionBlacklist = new ArrayList<>();

    public static void loadConfig() {
        Properties properties = new Properties();
        try (Reader reader = new FileReader(FILE)) {
            properties.load(reader);
        } catch (IOException e) {
            // No file yet: the defaults stand.
        }
        // parseBoolean gives false for anything but true, and a value that is not a number makes
        // parseDouble throw out of loadConfig.
        enableMod = Boolean.parseBoolean(properties.getProperty("enableMod", "" + enableMod));
        skyDarkenValue = Double.parseDouble(properties.getProperty("skyDarkenValue", "" + skyDarkenValue));
        // Spaces are stripped before splitting, so "a:b, c:d" becomes [a:b, c:d]; an empty value
        // splits to one empty string, which the remove call below drops.
        String blacklist = properties.getProperty("dimensionBlacklist", String.join(",", dimensionBlacklist)).replace(" ", "");
        dimensionBlacklist = new ArrayList<>(List.of(blacklist.split(",")));
        dimensionBlacklist.remove("");
        saveConfig();
    }

    public static void saveConfig() {
        Properties properties = new Properties();
        properties.setProperty("enableMod", "" + enableMod);
        properties.setProperty("skyDarkenValue", "" + skyDarkenValue);
        properties.setProperty("dimensionBlacklist", String.join(",", dimensionBlacklist));
        FILE.getParentFile().mkdirs();
        try (Writer writer = new FileWriter(FILE)) {
            properties.store(writer, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
