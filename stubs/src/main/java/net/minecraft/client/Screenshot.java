// Stand-in (stubs/) : net.minecraft.client.Screenshot, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client;

import com.mojang.blaze3d.pipeline.RenderTarget;
import java.awt.image.BufferedImage;
import java.io.*;
import java.util.function.Consumer;
import javax.imageio.ImageIO;
import net.minecraft.network.chat.Component;

// Image vide de la taille de la cible, notée dans hote.ClientHote.captures.
public class Screenshot {
    /**
     * Writes the file at once on the calling thread and reports the plain name, unlike Minecraft,
     * which saves on an I/O thread.
     */
    public static void m_92295_(File dossier, String nom, RenderTarget cible, Consumer<Component> message) {
        File f = new File(new File(dossier, "screenshots"), nom);
        try {
            f.getParentFile().mkdirs();
            ImageIO.write(new BufferedImage(cible.largeur, cible.hauteur, BufferedImage.TYPE_INT_RGB), "png", f);
            hote.ClientHote.captures.add(f);
            message.accept(Component.m_237110_("screenshot.success", new Object[]{nom}));
        } catch (IOException e) {
            message.accept(Component.m_237110_("screenshot.failure", new Object[]{e.getMessage()}));
        }
    }
}
