/*
 * Translates the labels shown in the two spinners into codes: sound labels become raw resource
 * names, and timer labels become a number of seconds held as a string. The static block fills one
 * shared map when the class loads, and getCode looks labels up in it.
 */
package com.soldavia.dormirbien;

import java.util.HashMap;

public class GetClassCode {

    /**
     * Keys must match the spinner item text exactly, accents included.
     */
    static HashMap<String, String> codeHash = new HashMap<String, String>();

    static {
        init();
    }

/**
 * Calling this again only overwrites each key with the same value.
 */
public static void init() {
    codeHash.put("Brisa","wind");
    codeHash.put("Mar 1","sea_waves");
    codeHash.put("Mar 2","sea2");
    codeHash.put("Mar 3","sea3");
    codeHash.put("Lluvia 2","rainforest");
    codeHash.put("Día Soleado","sunny_day");
    codeHash.put("Música: Pachelbel Canon","pachelbels_canon");
    codeHash.put("Música: Moonlight Movement","moonlight_movement");
    codeHash.put("Música: Fur Elise","fur_elise");
    codeHash.put("Música: Clair de Lune","clair_de_lune");
    codeHash.put("Música: Brahms Lullaby","brahms_lullaby");
    codeHash.put("Música: Brahms Lullaby 2","brahms_lullaby2");
    codeHash.put("Música: Brahms Lullaby Guitar","brahms_lullaby_guitar");
    codeHash.put("Música: Brahms Waltz","brahms_waltz");
    codeHash.put("Música: Chopin Nocturne 20","chopin_nocturne20");
    codeHash.put("Música: Tchaikovsky","tchaikovsky_chanson_triste");
    codeHash.put("Ranas","frogs");
    codeHash.put("Ranas 2","peeper_frogs");
    codeHash.put("Grillos","crickets");
    codeHash.put("Agua","babbling");
    codeHash.put("Lluvia","rain");
    codeHash.put("Agua 2","water");
    codeHash.put("Fuego","fire");
    codeHash.put("Gaviotas","shorebirds_on_beach");
    codeHash.put("Ballenas","whale");
    codeHash.put("Ducha","having_a_shower");
    // MainActivity turns these seconds into milliseconds, so "15 min" gives 900 × 1000 = 900000;
    // "0" schedules no stop.
    codeHash.put("Off","0");
    codeHash.put("5 min","300");
    codeHash.put("15 min","900");
    codeHash.put("30 min","1800");
    codeHash.put("45 min","2700");
    codeHash.put("60 min","3600");
    codeHash.put("90 min","5400");
    
}

/**
 * Returns null for any label missing from the map.
 */
public static String getCode(String whatClass){
    return codeHash.get(whatClass);
}
}
