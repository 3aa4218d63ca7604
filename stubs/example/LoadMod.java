// Stand-in for Forge loading the mod; prints the items it registered.
package example;

import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;
import net.rendalin.createartifactscompat.CreateArtifactsCompat;

public class LoadMod {
    public static void main(String[] args) throws ReflectiveOperationException {
        CreateArtifactsCompat.class.getConstructor().newInstance();
        // Only the item registry gets a RegisterEvent; Forge fires one per registry.
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent(ForgeRegistries.ITEMS));
        ForgeRegistries.ITEMS.forEach((id, item) -> System.out.println(id + " " + item.getClass().getName()));
    }
}
