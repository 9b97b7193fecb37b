#!/usr/bin/env bash
# Compiles src/main/java, stubs/ and pending/ together (profile "all", outside CI, into target-all/)
# and lists the compile errors per file: the work that is left. Kotlin errors stop the Java pass,
# so a run with Kotlin errors shows those only. Full log: target-all/compile.log
cd "$(dirname "$0")/.."
mkdir -p target-all
mvn -o -q -Pall -DbuildDir="$PWD/target-all" compile > target-all/compile.log 2>&1
grep -oE "$PWD/(pending|src/main/java|stubs)/[^:( ]+\.(java|kt)" target-all/compile.log \
  | sed "s#$PWD/##" | sort | uniq -c | sort -rn
echo "files with errors: $(grep -oE "$PWD/(pending|src/main/java|stubs)/[^:( ]+\.(java|kt)" target-all/compile.log | sort -u | wc -l)"
