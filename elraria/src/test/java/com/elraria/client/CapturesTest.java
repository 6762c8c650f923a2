package com.elraria.client;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CapturesTest {
    @TempDir
    Path jeu;

    // Lance le jeu (Lanceur) dans son dossier, avec ses options de JVM ; rend sa sortie une fois le client arrêté.
    String lancer(String option, boolean monde) throws Exception {
        // The child JVM uses the same java binary and classpath; the -D option must come before
        // the main class.
        List<String> c = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp", System.getProperty("java.class.path")));
        if (option != null) c.add(option);
        c.add(Lanceur.class.getName());
        if (monde) c.add("monde");
        // The temp folder is the game folder, so screenshots land in its "screenshots" folder;
        // stderr is merged into the output.
        Process p = new ProcessBuilder(c).directory(jeu.toFile()).redirectErrorStream(true).start();
        // All output is read before waitFor, so a full pipe cannot block the child.
        String sortie = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, p.waitFor(), sortie);
        // "arrêt" must start a line of the output.
        assertTrue(sortie.contains("\narrêt"), sortie);
        return sortie;
    }

    List<String> images() throws Exception {
        File[] f = jeu.resolve("screenshots").toFile().listFiles();
        assertEquals(854, ImageIO.read(f[0]).getWidth());
        return Arrays.stream(f).map(File::getName).sorted().toList();
    }

    // -Dmarbre.capture=marteau : le marteau au repos, à trois chaleurs (12 images chacune), arrêté, puis le jeu s'arrête
    @Test
    void laCaptureDuMarteau() throws Exception {
        String sortie = lancer("-Dmarbre.capture=marteau", true);
        assertTrue(sortie.contains("Capture terminee"));
        List<String> l = images();
        // 38 = 1 at rest + 3 heats × 12 + 1 stopped.
        assertEquals(38, l.size());
        assertTrue(l.containsAll(List.of("marteau_repos.png", "marteau_froid_00.png", "marteau_tiede_11.png", "marteau_surchauffe_05.png", "marteau_arrete.png")), l.toString());
    }

    // -Dmarbre.capture=eau : la scène de coupe à l'eau, ses images et son relevé (la dalle double donne deux dalles)
    @Test
    void laCaptureDeLEau() throws Exception {
        String sortie = lancer("-Dmarbre.capture=eau", true);
        assertTrue(sortie.contains("Capture de l'eau terminee") && sortie.contains("BUTIN noir_or_dalle x2") && sortie.contains("ETAT eau_coupe t0 haut=Block{moreblock_marble:noir_or_dalle}"), sortie);
        List<String> l = images();
        assertEquals(18, l.size());
        assertTrue(l.containsAll(List.of("eau_branchee.png", "eau_coupe_3.png", "eau_face_coupe_1.png", "eau_dos_coupe_1.png", "eau_reservoir_electrique.png")), l.toString());
    }

    // livre_essai.txt dans le dossier du jeu : le monde nommé s'ouvre depuis l'écran titre, une image par double page, puis l'arrêt
    @Test
    void leLivreDEssai() throws Exception {
        Files.writeString(jeu.resolve("livre_essai.txt"), "Mon monde\n");
        String sortie = lancer(null, false);
        assertTrue(sortie.contains("monde Mon monde"), sortie);
        int pages = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/moreblock_marble/livre/pages.json"), StandardCharsets.UTF_8)).getAsJsonArray().size();
        List<String> l = images();
        // One image per double page, rounding up: 7 pages give 4 images. The last one is named
        // with that count, zero-padded to two digits.
        assertEquals((pages + 1) / 2, l.size());
        assertEquals(String.format("livre_%02d.png", l.size()), l.get(l.size() - 1));
    }
}
