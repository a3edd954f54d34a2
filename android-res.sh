# Resource step, run by the pom (antrun): puts each AAR's classes on the class path, compiles src/main/res with
# every AAR's res through Debian's aapt 1 into R classes and target/resources.ap_, and writes Robolectric's config.
set -e
T=target; mkdir -p $T/generated-sources/r $T/classes/com/android/tools $T/aars
S=""; P=""
for f in $T/aar-files/*.aar; do
  d=$T/aars/$(basename $f .aar)
  if [ ! -d $d ]; then mkdir -p $d; unzip -qo $f -d $d; [ -d $d/res ] && find $d/res -name "*.xml" -exec sed -i -E "/<attr name=\"android:lStar\"/d; s/ android:lStar=\"[^\"]*\"//g; s#<attr format=\"[^\"]*\" name=\"(android:[^\"]*)\"/>#<attr name=\"\1\"/>#g; s#<id name=(\"[^\"]*\")( */>|></id>)#<item type=\"id\" name=\1/>#g" {} +; for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $T/classes; done; fi
  [ -d "$d/res" ] && S="$S -S $d/res"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # androidx.compose.ui.graphics keeps the first commit's own R class (numeric ids, pinned in res/values/public.xml).
  [ -n "$pkg" ] && [ "$pkg" != androidx.compose.ui.graphics ] && P="$P:$pkg"
done
# The R packages that the code imports; the first commit's own R classes with numeric ids are not named here.
for pkg in $(grep -v '^#' r-packages.txt); do P="$P:$pkg"; done
aapt package -f -m --auto-add-overlay --non-constant-id -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $S \
  --extra-packages "${P#:}" -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_ --min-sdk-version 28 --target-sdk-version 34
cat > $T/classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.lanvora.headlines.v2
P
