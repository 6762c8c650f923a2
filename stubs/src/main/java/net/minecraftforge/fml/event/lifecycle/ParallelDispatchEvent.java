// Stand-in (stubs/) : net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.fml.event.lifecycle;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public abstract class ParallelDispatchEvent extends Event implements IModBusEvent {
    private final List<Runnable> travaux;
    protected ParallelDispatchEvent(List<Runnable> travaux) { this.travaux = travaux; }
    public CompletableFuture<Void> enqueueWork(Runnable travail) {
        CompletableFuture<Void> f = new CompletableFuture<>();
        travaux.add(() -> {
            // If travail throws, f stays incomplete, unlike Forge.
            travail.run();
            f.complete(null);
        });
        return f;
    }
}
